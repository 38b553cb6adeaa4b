/*
 * A field-less action; callers can dispatch its shared INSTANCE every time.
 */
package actions;

/**
 * The user's session ends: stored data and the token are cleared.
 */
public final class LogoutAction implements Action {

    public static final LogoutAction INSTANCE = new LogoutAction();
}
