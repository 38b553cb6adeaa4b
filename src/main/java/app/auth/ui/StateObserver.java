/*
 * Observes two of the payment screen's values for PaymentFragment, chosen by a mode fixed at
 * construction. Mode 0 redraws the avatar on profile changes; any other mode reacts to the payment
 * view state. For the view state it first refreshes the checkout button and the interaction state,
 * then handles the specific state. On PAID it posts a success result to the parent view model and
 * reports a success event.
 */
package app.auth.ui;

import ixvolor.PaySuccessEvent;
import ixvolor.EventReporter;

import androidx.lifecycle.Observer;

import java.util.Objects;

import payment.GenericError;
import payment.PaymentCard;
import payment.ValidationOutcome;
import payment.ValidationResultWrapper;

import app.task.dispatch.SuccessResult;

import support.NullChecks;

import app.viewmodels.ErrorState;
import app.viewmodels.NormalState;
import app.viewmodels.ParentViewModel;
import app.viewmodels.PaymentViewModel;
import app.viewmodels.Step;
import app.viewmodels.ViewState;

public final class StateObserver implements Observer {
    public final int mode;
    public final PaymentFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                PaymentFragment paymentFragment = this.fragment;
                // Any profile emission, including null, refreshes the avatar.
                NullChecks.checkNotNullParameter(paymentFragment, "this$0");
                paymentFragment.updateAvatar();
                return;
            }
            default: {
                PaymentFragment paymentFragment = this.fragment;
                ViewState paymentState = (ViewState) obj;
                // These two calls run for every state before the state-specific branch, so even
                // states that no branch handles get a fresh button.
                paymentFragment.updateCheckoutButton();
                paymentFragment.setInteractionEnabled(paymentFragment.getViewModel().isInteractionEnabled());
                // Loading, checking out, no cards and any NormalState all rebind the card item and
                // repeat the refresh.
                if (NullChecks.areEqual(paymentState, Step.LOADING)
                        || NullChecks.areEqual(paymentState, Step.CHECKING_OUT)
                        || NullChecks.areEqual(paymentState, Step.NO_CARDS)
                        || (paymentState instanceof NormalState)) {
                    paymentFragment.bindCardItem();
                    paymentFragment.updateCheckoutButton();
                    paymentFragment.setInteractionEnabled(paymentFragment.getViewModel().isInteractionEnabled());
                } else if (NullChecks.areEqual(paymentState, Step.PAID)) {
                    paymentFragment.bindCardItem();
                    paymentFragment.updateCheckoutButton();
                    paymentFragment.setInteractionEnabled(paymentFragment.getViewModel().isInteractionEnabled());
                    PaymentViewModel viewModel = paymentFragment.getViewModel();
                    ParentViewModel parent = viewModel.parent;
                    PaymentCard card = viewModel.checkoutResult();
                    Objects.requireNonNull(parent);
                    // With no checkout result, neither a success result nor an event is sent.
                    if (card != null) {
                        // The result carries the card's token, type, description and brand, and
                        // the event is sent only after it is posted.
                        parent.results.postValue(new SuccessResult(card.token, card.cardType, card.description, card.brand));
                        EventReporter reporter = parent.reporter;
                        PaySuccessEvent event = PaySuccessEvent.INSTANCE;
                        reporter.sendEvent(event);
                    }
                } else if (paymentState instanceof ErrorState) {
                    ValidationOutcome error = ((ErrorState) paymentState).error;
                    // An ErrorState without an error rebinds the card and re-enables interaction.
                    // A generic or validation error disables interaction. Any other error type
                    // gets nothing beyond the common refresh above.
                    if (error == null) {
                        paymentFragment.bindCardItem();
                        paymentFragment.setInteractionEnabled(true);
                    } else if ((error instanceof GenericError) || (error instanceof ValidationResultWrapper)) {
                        paymentFragment.setInteractionEnabled(false);
                        paymentFragment.updateCheckoutButton();
                    }
                }
                return;
            }
        }
    }

    public StateObserver(PaymentFragment paymentFragment, int mode) {
        this.mode = mode;
        this.fragment = paymentFragment;
    }
}
