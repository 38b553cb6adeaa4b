/*
 * A field-less signal whose shared INSTANCE can be reused for every dispatch.
 */
package actions;

/**
 * The token stopped loading.
 */
public final class StopLoadingAction implements Action {

    public static final StopLoadingAction INSTANCE = new StopLoadingAction();
}
