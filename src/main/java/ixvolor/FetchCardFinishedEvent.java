/*
 * Defines the event reported when payment-card sync finishes, with a shared reusable instance.
 */
package ixvolor;

public final class FetchCardFinishedEvent extends ReportEvent {

    public static final FetchCardFinishedEvent INSTANCE = new FetchCardFinishedEvent();

    public FetchCardFinishedEvent() {
        super("fetch_card_finished", "Завершение синхронизации платежной карты");
    }
}
