/*
 * Four shared marker states; having no fields and no equals override, each compares by identity.
 */
package app.viewmodels;

public final class Step implements ViewState {
	public static final Step LOADING = new Step();
	public static final Step CHECKING_OUT = new Step();
	public static final Step NO_CARDS = new Step();
	public static final Step PAID = new Step();
}
