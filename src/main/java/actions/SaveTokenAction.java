/*
 * Carries the new token String exactly as passed, with no check of its content here.
 */
package actions;

/**
 * The user signed in (again): stored data is cleared and the new token saved.
 */
public final class SaveTokenAction implements Action {

    public final String token;

    public SaveTokenAction(String token) {
        this.token = token;
    }
}
