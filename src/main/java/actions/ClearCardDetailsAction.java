/*
 * A data-free action, so one shared INSTANCE serves any number of dispatches.
 */
package actions;

/**
 * Clears the card being bound.
 */
public final class ClearCardDetailsAction implements Action {

    public static final ClearCardDetailsAction INSTANCE = new ClearCardDetailsAction();
}
