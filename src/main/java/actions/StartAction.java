/*
 * Field-less; PaymentActivity dispatches its INSTANCE first on a fresh start.
 */
package actions;

/**
 * The payment session starts.
 */
public final class StartAction implements Action {

    public static final StartAction INSTANCE = new StartAction();
}
