/*
 * Each instance observes one value of the card binding view model and updates CardBindingFragment;
 * the mode fixed at construction chooses which value. The step branch shows or hides the form
 * fields, enables or disables them, and may start an action. The error branch writes the current
 * error text and rebinds the bind button. The result branch schedules a delayed task on the view
 * model's timer. The step and submit-state branches refresh the bind button after changing the
 * fields.
 */
package app.auth.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import callbacks.FragmentCallback;

import com.yandex.pay.core.ui.views.BindCardButton;

import java.util.Objects;

import payments.CardBindingResult;

import ru.cloudpayments.sdk.R;

import support.NullChecks;
import support.ValueHolder;

import app.viewmodels.CardBindingViewModel;
import viewmodel.CardBindingViewModelTask;
import viewmodel.CardFormState;

import widgets.TextBinder;

/**
 * The card binding screen's observers of its view model: mode 0 the step, 1 whether the form may
 * be submitted, 2 the id of the error message to show, any other the card just bound.
 */
public final class FormObserver implements Observer {
    public final int mode;
    public final CardBindingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                CardBindingFragment cardBindingFragment = this.fragment;
                CardFormState state = (CardFormState) obj;
                Objects.requireNonNull(cardBindingFragment);
                // Branches on the step's ordinal. Ordinal 0 hides the fields and runs a
                // CardBindingAction. Ordinal 1 shows and enables the fields and collapses the
                // number field. Ordinals 2 and 3 show the fields disabled. Any higher ordinal
                // leaves the screen unchanged.
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2 || ordinal == 3) {
                            cardBindingFragment.setFieldsEnabled(false);
                            cardBindingFragment.setFieldsVisible(true);
                            cardBindingFragment.setupBindButton();
                        }
                    } else {
                        FragmentActions collapseAction = new FragmentActions(cardBindingFragment, 1);
                        cardBindingFragment.setFieldsVisible(true);
                        cardBindingFragment.setFieldsEnabled(true);
                        // The security code's length follows the number's brand.
                        cardBindingFragment.updateCvnLength();
                        // Runs after the fields are shown and the code length is updated. The
                        // collapse animates from the number input's current measured width.
                        collapseAction.invoke();
                        cardBindingFragment.setupBindButton();
                    }
                } else {
                    CardBindingAction action = new CardBindingAction(cardBindingFragment, 0);
                    cardBindingFragment.setFieldsVisible(false);
                    cardBindingFragment.setFieldsEnabled(true);
                    action.invoke();
                    cardBindingFragment.setupBindButton();
                }
                return;
            }
            case 1: {
                CardBindingFragment cardBindingFragment = this.fragment;
                // The emitted Boolean is not read; every emission re-enables the fields and
                // refreshes the button.
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNullParameter(cardBindingFragment, "this$0");
                cardBindingFragment.setFieldsEnabled(true);
                cardBindingFragment.setupBindButton();
                return;
            }
            case 2: {
                CardBindingFragment cardBindingFragment = this.fragment;
                // The emitted id is not read; the text comes from the view model's current
                // shownErrorId value instead.
                Integer num = (Integer) obj;
                NullChecks.checkNotNullParameter(cardBindingFragment, "this$0");
                CardBindingViewModel viewModel = cardBindingFragment.getViewModel();
                Context requireContext = cardBindingFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
                TextView errorText = cardBindingFragment.requireBinding().yandexpayErrorText;
                NullChecks.checkNotNullExpressionValue(errorText, "requireBinding.yandexpayErrorText");
                TextBinder textBinder = new TextBinder(errorText);
                Objects.requireNonNull(viewModel);
                // shownErrorId holds a string resource id. When it is null, the error text is set
                // to null.
                Number number = (Integer) viewModel.shownErrorId.getValue();
                String string = number != null ? requireContext.getString(number.intValue()) : null;
                ValueHolder holder = new ValueHolder(string);
                textBinder.text = (String) holder.value;
                textBinder.apply();
                CardBindingViewModel viewModel2 = cardBindingFragment.getViewModel();
                Context requireContext2 = cardBindingFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext2, "requireContext()");
                BindCardButton bindCardButton = cardBindingFragment.requireBinding().yandexpayBindCardButton;
                NullChecks.checkNotNullExpressionValue(bindCardButton, "requireBinding.yandexpayBindCardButton");
                // The bind button is rebound on every error change, with a FragmentCallback built
                // on the fragment as its action.
                viewModel2.bindButton(requireContext2, bindCardButton, new FragmentCallback(cardBindingFragment, 8));
                return;
            }
            default: {
                CardBindingFragment cardBindingFragment = this.fragment;
                CardBindingResult result = (CardBindingResult) obj;
                NullChecks.checkNotNullParameter(cardBindingFragment, "this$0");
                // A null result does nothing. A non-null one schedules task 1 on the view model's
                // timer, using the long error hide timeout read as an integer resource.
                if (result != null) {
                    CardBindingViewModel viewModel = cardBindingFragment.getViewModel();
                    viewModel.timer.schedule(
                            viewModel.getResources().getInteger(R.integer.yandexpay_long_error_hide_timeout),
                            new CardBindingViewModelTask(viewModel, 1));
                }
                return;
            }
        }
    }

    public FormObserver(CardBindingFragment cardBindingFragment, int mode) {
        this.mode = mode;
        this.fragment = cardBindingFragment;
    }
}
