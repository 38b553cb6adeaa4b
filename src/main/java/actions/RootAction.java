/*
 * A data-free action whose shared INSTANCE can be reused for each dispatch.
 */
package actions;

/**
 * Starts the flow again from the payment screen.
 */
public final class RootAction implements Action {

    public static final RootAction INSTANCE = new RootAction();
}
