/*
 * Runs later for one detailed payment error: it compares that error with the view model's current
 * one and acts only on a match, either posting the validation code to the parent's results or
 * hiding the error.
 */
package app.compat;

import app.viewmodels.PaymentViewModel;
import app.task.dispatch.ValidationError;
import payment.DetailedPaymentError;
import payment.ValidationResultWrapper;

/**
 * Acts on the pay button's detailed error after its timeout, only while it is still the one shown
 * (a newer error keeps its own timeout): an order that did not validate ends the flow with its
 * validation error; any other error is hidden. Kind 13 is the only one.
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
        // A null current value or a newer error fails equals, so this run does nothing.
        if (!error.equals(viewModel.paymentError.getValue())) {
            return;
        }
        if (error.error instanceof ValidationResultWrapper) {
            viewModel.parent.results.postValue(new ValidationError(((ValidationResultWrapper) error.error).result.code));
        } else {
            viewModel.hideError();
        }
    }
}
