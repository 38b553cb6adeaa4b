/*
 * Wraps two zero-argument callbacks as a Kotlin function reference whose target depends on mode.
 * Mode 0 widens CardBindingFragment's card number input, and any other mode calls
 * CardBindingViewModel.onPrimaryAction. The owner becomes the reference's receiver, and invoke
 * casts it back to the type that matches the mode.
 */
package app.auth.ui

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.animation.ViewValueListener
import kotlin.jvm.internal.FunctionReferenceImpl
import app.lambda.DispatchLambda
import app.listeners.AnimatorCallback
import app.viewmodels.CardBindingViewModel
import kotlin.jvm.functions.Function0

/**
 * Mode 1 targets CardBindingViewModel.onPrimaryAction and mode 0 targets
 * CardBindingFragment.expandCardNumber. The class, name, JVM signature and flag must stay
 * consistent with the matching branch in invoke.
 */
internal open class CallbackAdapter(owner: Any, val mode: Int) : FunctionReferenceImpl(0, owner, when (mode) {
    1 -> CardBindingViewModel::class.java
    else -> CardBindingFragment::class.java
}, when (mode) {
    1 -> "onPrimaryAction"
    else -> "expandCardNumber"
}, when (mode) {
    1 -> "onPrimaryAction()V"
    else -> "expandCardNumber(Lkotlin/jvm/functions/Function0;)V"
}, when (mode) {
    1 -> 8
    else -> 0
}), Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            // An owner of the wrong type for the mode throws ClassCastException here.
            0 -> (receiver as CardBindingFragment).run {
                val cardNumberInput = requireBinding().yandexpayCardNumberInput
                viewModel.cardNumberField.setState(1)
                val widthUpdater = DispatchLambda(cardNumberInput, 6)
                val measuredWidth = cardNumberInput.measuredWidth
                val parentView = cardNumberInput.parent as View
                // Widen the card number input to the width of its parent
                val animator = ValueAnimator.ofInt(measuredWidth, parentView.measuredWidth)
                // The duration is the platform's long animation time, in milliseconds.
                animator.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                animator.interpolator = DecelerateInterpolator()
                animator.addUpdateListener(ViewValueListener(widthUpdater, 3))
                // Once widened, the input follows its parent's width.
                animator.addListener(AnimatorCallback(widthUpdater, null, 3))
                animator.start()
            }
            else -> (receiver as CardBindingViewModel).run {
                this.onPrimaryAction()
            }
        }
        // Both branches return Unit.
        return Unit
    }

}

/**
 * Adds no behaviour: constructing it is the same as constructing CallbackAdapter with the same
 * owner and mode.
 */
internal class CardBindingAction(owner: Any, mode: Int) : CallbackAdapter(owner, mode)
