/*
 * Field-less; the shared INSTANCE can be dispatched as often as needed.
 */
package actions;

/**
 * Clears the flow's error, checkout and card binding.
 */
public final class ResetAction implements Action {

    public static final ResetAction INSTANCE = new ResetAction();
}
