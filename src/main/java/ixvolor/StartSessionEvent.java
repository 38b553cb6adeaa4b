/*
 * Defines the event reported when a payment session starts, with no params.
 */
package ixvolor;

public final class StartSessionEvent extends ReportEvent {

    public static final StartSessionEvent INSTANCE = new StartSessionEvent();

    public StartSessionEvent() {
        super("start_session", "Платежная сессия запущена");
    }
}
