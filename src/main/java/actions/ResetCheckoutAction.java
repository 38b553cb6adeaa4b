/*
 * Has no payload, so one shared INSTANCE can serve every dispatch of it.
 */
package actions;

/**
 * Clears the checkout and card binding, keeping the order and cards.
 */
public final class ResetCheckoutAction implements Action {

    public static final ResetCheckoutAction INSTANCE = new ResetCheckoutAction();
}
