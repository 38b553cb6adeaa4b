/*
 * No payload at all, so its shared INSTANCE can be reused freely.
 */
package actions;

/**
 * The bound card was fetched.
 */
public final class FetchCardFinishedAction implements Action {

    public static final FetchCardFinishedAction INSTANCE = new FetchCardFinishedAction();
}
