/*
 * Carries no fields, so the one shared INSTANCE stands for every such error.
 */
package payment;

/**
 * The pay button's error for a GenericError; use the shared INSTANCE.
 */
public final class CommonPaymentError implements CheckoutError {
    public static final CommonPaymentError INSTANCE = new CommonPaymentError();
}
