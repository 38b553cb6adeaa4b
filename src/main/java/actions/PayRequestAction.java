/*
 * Carries the host's PaymentRequest by reference. PaymentActivity dispatches it right after
 * StartAction, with the order read from its intent.
 */
package actions;

/**
 * The host asks to pay: the order is validated and the cards loaded.
 */
public final class PayRequestAction implements Action {

    public final payment.PaymentRequest request;

    public PayRequestAction(payment.PaymentRequest request) {
        this.request = request;
    }
}
