/*
 * Applies each frame's animated value to a target whose type and property depend on kind. The
 * targets are text color, pixel text size, a holder's container alpha, an Int callback, or the
 * width of a card input. The target's type must match kind, or a ClassCastException is thrown on
 * the first frame.
 */
package app.animation

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import app.ui.holders.ViewHolderImpl
import com.aurelhubert.ahbottomnavigation.AHTextView
import com.yandex.pay.core.ui.views.CardNumberInput

internal class ViewValueListener(private val target: Any, private val kind: Int)
	: ValueAnimator.AnimatorUpdateListener {
	
	override fun onAnimationUpdate(animator: ValueAnimator) {
		// kind selects what the target is and which of its values is animated
		when (kind) {
			0 -> (target as AHTextView).setTextColor(animator.animatedValue as Int)
			// The size is in raw pixels, so the animated values must already be scaled.
			1 -> (target as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, animator.animatedValue as Float)
			2 -> (target as ViewHolderImpl).containerView.apply { alpha = animator.animatedValue as Float }
			// This cast only checks that the target is a one-argument function, not its parameter
			// type.
			3 -> (target as (Int) -> Unit)(animator.animatedValue as Int)
			else -> {
				with (target as CardNumberInput) {
					updateLayoutParams<ViewGroup.LayoutParams> {
						width = animator.animatedValue as Int
					}
				}
			}
		}
	}
}
