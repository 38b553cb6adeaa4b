/*
 * Defines the event reported when authorization is cancelled, with a reusable shared instance and
 * no params.
 */
package ixvolor;

public final class AuthorizationCancelledEvent extends ReportEvent {

    public static final AuthorizationCancelledEvent INSTANCE = new AuthorizationCancelledEvent();

    public AuthorizationCancelledEvent() {
        super("authorization_happened_cancelled", "Авториазция отменена");
    }
}
