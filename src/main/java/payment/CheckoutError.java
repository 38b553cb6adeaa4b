package payment;

/**
 * An error the pay button shows: CommonPaymentError for an error with nothing of its own to tell,
 * DetailedPaymentError carrying the flow's error otherwise.
 */
public sealed interface CheckoutError permits CommonPaymentError, DetailedPaymentError {
}
