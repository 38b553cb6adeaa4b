/*
 * A Runnable whose run picks its work by the kind fixed at construction and casts receiver to the
 * type that kind expects. Only kind 26 is handled, and for it receiver must be a PaymentViewModel.
 */
package androidx.activity;

import app.viewmodels.PaymentViewModel;
import payment.CommonPaymentError;

/**
 * The SDK's delayed UI actions, merged into one class; kind picks the action. 26: hides the pay
 * button's common error after its timeout, if a common error is still the one shown.
 */
public final class DelayedAction implements Runnable {

    public final Object receiver;

    public final int kind;

    public DelayedAction(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26: {
                // A receiver of any other type fails here with a ClassCastException.
                PaymentViewModel viewModel = (PaymentViewModel) receiver;
                // The check happens when the action runs, not when it was posted, so an error of
                // another type shown in the meantime stays on screen.
                if (viewModel.paymentError.getValue() instanceof CommonPaymentError) {
                    viewModel.hideError();
                }
                return;
            }
            default:
                // Any kind without a case fails loudly instead of doing nothing.
                throw new IllegalStateException("No delayed action of kind " + kind);
        }
    }
}
