/*
 * Carries the token String as given, in the same shape as SaveTokenAction.
 */
package actions;

/**
 * The user's token is known.
 */
public final class SetTokenAction implements Action {

    public final String token;

    public SetTokenAction(String token) {
        this.token = token;
    }
}
