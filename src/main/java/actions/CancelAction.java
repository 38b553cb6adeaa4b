/*
 * Holds no data, so the shared INSTANCE can be dispatched each time.
 */
package actions;

/**
 * The user cancelled the flow.
 */
public final class CancelAction implements Action {

    public static final CancelAction INSTANCE = new CancelAction();
}
