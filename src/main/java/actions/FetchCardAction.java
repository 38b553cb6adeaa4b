/*
 * Field-less marker action, which callers can dispatch through its shared INSTANCE.
 */
package actions;

/**
 * The bound card is being fetched.
 */
public final class FetchCardAction implements Action {

    public static final FetchCardAction INSTANCE = new FetchCardAction();
}
