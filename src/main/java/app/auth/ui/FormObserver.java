package app.auth.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Objects;

import payment.CardId;

import ru.cloudpayments.sdk.R;

import support.NullChecks;

import app.viewmodels.CardBindingViewModel;
import app.viewmodels.CheckoutStep;
import app.viewmodels.PostRunnable;

/**
 * The card binding screen's observers of its view model. Mode 0 observes the step, 1 whether the
 * form may be submitted, 2 the id of the error message to show, any other the id of a card just
 * bound.
 */
public final class FormObserver implements Observer {
    public final int mode;
    public final CardBindingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Modes: 0 takes a CheckoutStep, 1 a Boolean, 2 an Integer, any other a CardId. Each cast
        // fails on any other type.
        switch (this.mode) {
            case 0: {
                CardBindingFragment cardBindingFragment = this.fragment;
                CheckoutStep state = (CheckoutStep) obj;
                Objects.requireNonNull(cardBindingFragment);
                // Ordinal 0 hides the fields. Ordinal 1 shows them editable. Ordinals 2 and 3 show
                // them locked. Any other ordinal changes nothing.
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
                        // The fields are shown before the action runs, because the collapse
                        // animates from the input's current measured width.
                        cardBindingFragment.setFieldsVisible(true);
                        cardBindingFragment.setFieldsEnabled(true);
                        // The security code's length follows the number's brand.
                        cardBindingFragment.updateCvnLength();
                        collapseAction.invoke();
                        cardBindingFragment.setupBindButton();
                    }
                } else {
                    CallbackAdapter action = new CallbackAdapter(cardBindingFragment, 0);
                    cardBindingFragment.setFieldsVisible(false);
                    cardBindingFragment.setFieldsEnabled(true);
                    action.invoke();
                    cardBindingFragment.setupBindButton();
                }
                return;
            }
            case 1: {
                CardBindingFragment cardBindingFragment = this.fragment;
                NullChecks.checkNotNullParameter(cardBindingFragment, "this$0");
                // The emitted Boolean is read by bindButton itself; the button is rebuilt.
                cardBindingFragment.setupBindButton();
                return;
            }
            case 2: {
                CardBindingFragment cardBindingFragment = this.fragment;
                Integer num = (Integer) obj;
                NullChecks.checkNotNullParameter(cardBindingFragment, "this$0");
                Context requireContext = cardBindingFragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
                TextView errorText = cardBindingFragment.requireBinding().yandexpayErrorText;
                NullChecks.checkNotNullExpressionValue(errorText, "requireBinding.yandexpayErrorText");
                // buttonState holds a string resource id. When it is null, the error text is set
                // to null.
                String string = num != null ? requireContext.getString(num.intValue()) : null;
                errorText.setText(string);
                // The button is rebound after the error text so both reflect the same state.
                cardBindingFragment.setupBindButton();
                return;
            }
            default: {
                CardBindingFragment cardBindingFragment = this.fragment;
                CardId result = (CardId) obj;
                NullChecks.checkNotNullParameter(cardBindingFragment, "this$0");
                // A null result schedules nothing. Otherwise the screen closes after the timeout
                // resource value, through the fragment's handler, which onStop clears.
                if (result != null) {
                    CardBindingViewModel viewModel = cardBindingFragment.getViewModel();
                    cardBindingFragment.getMainHandler().postDelayed(
                            new PostRunnable(viewModel, 1),
                            viewModel.getResources().getInteger(R.integer.yandexpay_long_error_hide_timeout));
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
