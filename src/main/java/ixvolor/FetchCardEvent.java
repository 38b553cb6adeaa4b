/*
 * Defines the event reported when a payment-card sync through syncUserCard starts.
 */
package ixvolor;

public final class FetchCardEvent extends ReportEvent {

    public static final FetchCardEvent INSTANCE = new FetchCardEvent();

    public FetchCardEvent() {
        super("fetch_card", "Синхронизация платежной карты. Запрос 'syncUserCard'");
    }
}
