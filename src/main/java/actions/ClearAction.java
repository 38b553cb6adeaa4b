/*
 * Carries nothing; the single INSTANCE is the value callers can dispatch.
 */
package actions;

/**
 * Clears the card binding.
 */
public final class ClearAction implements Action {

    public static final ClearAction INSTANCE = new ClearAction();
}
