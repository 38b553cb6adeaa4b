/*
 * Holds no fields; the shared INSTANCE avoids allocating one per dispatch.
 */
package actions;

/**
 * The payment session ends.
 */
public final class ExitAction implements Action {

    public static final ExitAction INSTANCE = new ExitAction();
}
