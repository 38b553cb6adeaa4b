/*
 * Takes the checkout's boxed outcome, unwraps it and checks it for an exception: on failure the
 * parent view model goes to handleError, and on success the paid card is built and dispatched to
 * the parent's store.
 */
package app.cardform;

import actions.SetPaymentCardAction;
import app.task.dispatch.SuccessResult;
import app.viewmodels.PaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import payment.PaymentCard;
import result.Outcome;

/**
 * Receives the checkout's result for the payment screen: the paid card goes to the store, an
 * error to the view model's error handling.
 */
public final class CheckoutResultHandler implements Function1 {

    public final PaymentViewModel viewModel;
    public final int kind;

    public CheckoutResultHandler(PaymentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        Object value = Outcome.unbox(result);
        Throwable error = Outcome.exceptionOf(value);
        if (error != null) {
            viewModel.handleError(error, viewModel.parent);
        } else {
            // A success is cast to SuccessResult, and its token, method type, last four digits and
            // network become the PaymentCard sent in SetPaymentCardAction.
            SuccessResult paid = (SuccessResult) value;
            viewModel.parent.store.dispatch(new SetPaymentCardAction(
                    new PaymentCard(paid.paymentToken, paid.paymentMethodType, paid.lastFourDigits, paid.cardNetwork)));
        }
        return Unit.INSTANCE;
    }
}
