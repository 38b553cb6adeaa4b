/*
 * PaymentActivity dispatches this INSTANCE third, after StartAction and PayRequestAction, on a
 * fresh start.
 */
package actions;

/**
 * The flow starts: routes to the payment or the login screen.
 */
public final class StartupAction implements Action {

    public static final StartupAction INSTANCE = new StartupAction();
}
