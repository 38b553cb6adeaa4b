/*
 * Each action is a Function0 whose mode is fixed at construction. invoke passes modes 0 and 1 to
 * runAction, which does the work. Other modes return a new BindCardViewModelFactory built from the
 * application, the shared parent view model and the SDK reporter. The collapse path chains into
 * the focus path: it animates the number input's width and hands a mode 0 action to the animator's
 * listener.
 */
package app.auth.ui;

import android.animation.ValueAnimator;
import android.app.Application;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import ixvolor.EventReporter;

import app.animation.ViewValueListener;

import focus.FocusRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.listeners.AnimatorCallback;

import ru.cloudpayments.sdk.R;

import sdk.di.SdkHolder;

import support.NullChecks;

import app.viewmodels.BindCardViewModelFactory;
import app.viewmodels.ParentViewModel;

/**
 * The card binding screen's actions. Mode 0 moves the focus to the card number field and shows
 * the keyboard; mode 1 collapses the card number field to its short form, then runs mode 0; any
 * other mode builds the screen's view model factory.
 */
public final class FragmentActions extends Lambda implements Function0 {
    public final int mode;
    public final CardBindingFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            default: {
                Application application = this.fragment.requireActivity().getApplication();
                NullChecks.checkNotNullExpressionValue(application, "requireActivity().application");
                ParentViewModel parentViewModel = this.fragment.getSharedViewModel();
                // The reporter is read from the SDK holder singleton, not from the fragment's own
                // components.
                EventReporter reporter = SdkHolder.INSTANCE.getInstance().getReporter();
                return new BindCardViewModelFactory(application, parentViewModel, reporter);
            }
        }
    }

    public final void runAction() {
        switch (this.mode) {
            case 0: {
                CardBindingFragment cardBindingFragment = this.fragment;
                // The focus goes to the edit text inside the card number input, not to the input's
                // wrapper view.
                View view = cardBindingFragment.requireBinding().yandexpayCardNumberInput.binding.editText;
                view.requestFocus();
                // The follow-up is posted to the view's message queue, so it runs after
                // requestFocus has returned.
                view.post(new FocusRunnable(view, 2));
                return;
            }
            default: {
                CardBindingFragment cardBindingFragment = this.fragment;
                FragmentActions focusAction = new FragmentActions(cardBindingFragment, 0);
                // Shrinks the card number input, then moves the focus on.
                if (cardBindingFragment.getViewModel().cardNumberField.state == 1) {
                    // The field shows the short masked form once it loses the focus.
                    cardBindingFragment.getViewModel().cardNumberField.setState(2);
                    View cardNumberInput = cardBindingFragment.requireBinding().yandexpayCardNumberInput;
                    NullChecks.checkNotNullExpressionValue(cardNumberInput, "requireBinding.yandexpayCardNumberInput");
                    // Animates from the measured width, which is 0 if the input has not been
                    // measured yet, down to the collapsed width dimension truncated to whole
                    // pixels.
                    ValueAnimator animator = ValueAnimator.ofInt(cardNumberInput.getMeasuredWidth(),
                            (int) cardBindingFragment.getResources()
                                    .getDimension(R.dimen.yandexpay_card_number_input_collapsed_width));
                    // Uses the platform's long animation time, with deceleration so the shrink
                    // slows toward its end.
                    animator.setDuration(cardBindingFragment.getResources().getInteger(android.R.integer.config_longAnimTime));
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.addUpdateListener(new ViewValueListener(cardNumberInput, 4));
                    // The focus action is given to the animator's listener instead of running
                    // here, so the focus only moves through the animation's callbacks.
                    animator.addListener(new AnimatorCallback(focusAction, cardBindingFragment, 2));
                    animator.start();
                }
                return;
            }
        }
    }

    public FragmentActions(CardBindingFragment cardBindingFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = cardBindingFragment;
    }
}
