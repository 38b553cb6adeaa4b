/*
 * Carries nothing, so its single shared INSTANCE serves every dispatch.
 */
package actions;

/**
 * Opens the login screen to sign in another account.
 */
public final class UserChangeAction implements Action {

    public static final UserChangeAction INSTANCE = new UserChangeAction();
}
