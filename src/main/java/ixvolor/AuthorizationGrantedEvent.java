/*
 * Defines the event reported when authorization succeeds, carrying no params and a fixed
 * description.
 */
package ixvolor;

public final class AuthorizationGrantedEvent extends ReportEvent {

    public static final AuthorizationGrantedEvent INSTANCE = new AuthorizationGrantedEvent();

    public AuthorizationGrantedEvent() {
        super("authorization_happened_granted", "Авторизация прошла успешно");
    }
}
