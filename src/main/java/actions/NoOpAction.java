/*
 * Holds nothing, so the shared INSTANCE can stand in wherever one is dispatched.
 */
package actions;

/**
 * Changes nothing.
 */
public final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();
}
