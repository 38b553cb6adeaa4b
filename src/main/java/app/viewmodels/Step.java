package app.viewmodels;

/**
 * Four shared instances with no fields and no equals override, so they compare by identity.
 */
public final class Step implements ViewState {
	public static final Step FIRST = new Step();
	public static final Step SECOND = new Step();
	public static final Step THIRD = new Step();
	public static final Step FOURTH = new Step();
}
