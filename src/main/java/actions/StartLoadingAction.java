/*
 * Holds no data; the shared INSTANCE can be dispatched each time.
 */
package actions;

/**
 * The token is being loaded.
 */
public final class StartLoadingAction implements Action {

    public static final StartLoadingAction INSTANCE = new StartLoadingAction();
}
