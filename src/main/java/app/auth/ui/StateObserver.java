package app.auth.ui;

import ixvolor.MetricaPaymentReporter;
import analytics.PaymentEvent;
import ixvolor.EventReporter;

import androidx.lifecycle.Observer;

import java.util.Objects;

import models.CardFormModel;

import payments.CardBindingResult;
import payment.PaymentCard;
import payments.PaymentError;
import payments.ValidationError;

import app.task.dispatch.SuccessResult;

import support.NullChecks;

import app.viewmodels.ErrorState;
import app.viewmodels.NormalState;
import app.viewmodels.ParentViewModel;
import viewmodel.PaymentState;
import viewmodel.PaymentStateHolder;
import viewmodel.PaymentStates;

public final class StateObserver implements Observer {
    public final int mode;
    public final PaymentFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                PaymentFragment paymentFragment = this.fragment;
                CardFormModel cardFormModel = (CardFormModel) obj;
                Companion companion = PaymentFragment.Companion;
                // Any CardFormModel emission, including null, refreshes the whole card form.
                NullChecks.checkNotNullParameter(paymentFragment, "this$0");
                paymentFragment.refreshCardForm();
                return;
            }
            default: {
                PaymentFragment paymentFragment2 = this.fragment;
                PaymentState paymentState = (PaymentState) obj;
                Companion companion2 = PaymentFragment.Companion;
                // These run for every state. The branches below add to them.
                paymentFragment2.updateCheckoutButton();
                paymentFragment2.setInteractionEnabled(paymentFragment2.getViewModel().isInteractionEnabled());
                if (NullChecks.areEqual(paymentState, PaymentStates.IDLE)
                        || NullChecks.areEqual(paymentState, PaymentStates.WAITING)
                        || NullChecks.areEqual(paymentState, PaymentStates.RESET)
                        || (paymentState instanceof NormalState)) {
                    // The card is rebound first, then the button and interaction are refreshed
                    // again so they reflect the rebound card.
                    paymentFragment2.bindCardItem();
                    paymentFragment2.updateCheckoutButton();
                    paymentFragment2.setInteractionEnabled(paymentFragment2.getViewModel().isInteractionEnabled());
                } else if (NullChecks.areEqual(paymentState, PaymentStates.COMPLETED)) {
                    paymentFragment2.bindCardItem();
                    paymentFragment2.updateCheckoutButton();
                    paymentFragment2.setInteractionEnabled(paymentFragment2.getViewModel().isInteractionEnabled());
                    PaymentStateHolder viewModel = paymentFragment2.getViewModel();
                    ParentViewModel parent = viewModel.parent;
                    PaymentCard card = viewModel.getSelectedCard();
                    // Throws when the view model has no parent.
                    Objects.requireNonNull(parent);
                    // With no selected card, neither a success result nor an event is sent.
                    if (card != null) {
                        parent.results.post(new SuccessResult(card.id, card.token, card.network, card.mask));
                        EventReporter reporter = parent.reporter;
                        PaymentEvent event = PaymentEvent.PAY_SUCCESS;
                        ((MetricaPaymentReporter) reporter).report(event);
                    }
                } else if (paymentState instanceof ErrorState) {
                    PaymentError error = ((ErrorState) paymentState).error;
                    // A null error restores the card and enables interaction. Any error type other
                    // than the two checked below gets only the shared updates above.
                    if (error == null) {
                        paymentFragment2.bindCardItem();
                        paymentFragment2.setInteractionEnabled(true);
                    } else if ((error instanceof CardBindingResult) || (error instanceof ValidationError)) {
                        paymentFragment2.setInteractionEnabled(false);
                        paymentFragment2.updateCheckoutButton();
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
