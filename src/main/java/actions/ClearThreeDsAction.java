/*
 * No payload; the shared INSTANCE can be dispatched as often as needed.
 */
package actions;

/**
 * Clears the 3-D Secure page of the card binding.
 */
public final class ClearThreeDsAction implements Action {

    public static final ClearThreeDsAction INSTANCE = new ClearThreeDsAction();
}
