/*
 * Has no fields, so callers can reuse the shared INSTANCE for every dispatch.
 */
package actions;

/**
 * Opens the login screen.
 */
public final class AuthorizeAction implements Action {

    public static final AuthorizeAction INSTANCE = new AuthorizeAction();
}
