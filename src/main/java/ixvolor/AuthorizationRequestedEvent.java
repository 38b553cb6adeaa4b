/*
 * Defines the event reported when authorization is requested, with a reusable shared instance and
 * no params.
 */
package ixvolor;

public final class AuthorizationRequestedEvent extends ReportEvent {

    public static final AuthorizationRequestedEvent INSTANCE = new AuthorizationRequestedEvent();

    public AuthorizationRequestedEvent() {
        super("authorization_requested", "Запрос авторизации");
    }
}
