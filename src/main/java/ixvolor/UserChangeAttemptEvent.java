/*
 * Defines the event reported when a tap on the avatar leads to the authorization screen.
 */
package ixvolor;

public final class UserChangeAttemptEvent extends ReportEvent {

    public static final UserChangeAttemptEvent INSTANCE = new UserChangeAttemptEvent();

    public UserChangeAttemptEvent() {
        super("user_change_attempt", "Переход на экран авторизации после тапа на аватар");
    }
}
