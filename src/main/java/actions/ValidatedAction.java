/*
 * Carries the validated order as the same PaymentRequest type that PayRequestAction brings in.
 */
package actions;

/**
 * The order passed validation.
 */
public final class ValidatedAction implements Action {

    public final payment.PaymentRequest orderDetails;

    public ValidatedAction(payment.PaymentRequest orderDetails) {
        this.orderDetails = orderDetails;
    }
}
