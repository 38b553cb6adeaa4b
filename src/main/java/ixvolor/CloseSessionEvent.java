/*
 * Defines the event reported when a payment session closes, with no params.
 */
package ixvolor;

public final class CloseSessionEvent extends ReportEvent {

    public static final CloseSessionEvent INSTANCE = new CloseSessionEvent();

    public CloseSessionEvent() {
        super("close_session", "Платежная сессия завершена");
    }
}
