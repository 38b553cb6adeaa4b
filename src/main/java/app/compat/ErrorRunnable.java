package app.compat;

import app.viewmodels.PaymentViewModel;
import payment.DetailedPaymentError;

/**
 * Hides the pay button's error after its timeout. Kind 13 (the only one) hides error only while it
 * is still the one shown, so a newer error keeps its own timeout.
 */
public final class ErrorRunnable implements Runnable {

    public final PaymentViewModel viewModel;

    public final DetailedPaymentError error;

    public final int kind;

    public ErrorRunnable(PaymentViewModel viewModel, DetailedPaymentError error, int kind) {
        this.viewModel = viewModel;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (error.equals(viewModel.paymentError.getValue())) {
            viewModel.hideError();
        }
    }
}
