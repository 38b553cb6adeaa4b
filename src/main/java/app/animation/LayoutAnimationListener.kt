/*
 * Writes each frame's animated value into one property of the view, chosen by kind: width, left
 * margin, top margin, alpha, background color, or height for any other kind. Kinds 0–3 expect a
 * Float animator and the rest an Int animator; any other value type throws ClassCastException.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

class LayoutAnimationListener(private val view: View, private val kind: Int)
	: ValueAnimator.AnimatorUpdateListener {

	override fun onAnimationUpdate(animation: ValueAnimator) {
		// kind selects which layout or drawing property the animated value drives
		when (kind) {
			0 -> {
				view.updateLayoutParams<ViewGroup.LayoutParams> {
				    // Width is rounded to the nearest pixel, so 12.6f becomes 13.
				    width = Math.round(animation.animatedValue as Float) }
			}
			1 -> {
				val lp = view.layoutParams
				// Views whose params carry no margins are left untouched.
				if (lp is ViewGroup.MarginLayoutParams) {
					lp.setMargins(
						(animation.animatedValue as Float).toInt(),
						lp.topMargin, lp.rightMargin, lp.bottomMargin)
					// setMargins changes the params in place, so the view is not re-laid out
					// without this call.
					view.requestLayout()
				}
			}
			2 -> {
				val lp = view.layoutParams
				if (lp is ViewGroup.MarginLayoutParams) {
					lp.setMargins(
						lp.leftMargin,
						(animation.animatedValue as Float).toInt(),
						lp.rightMargin, lp.bottomMargin)
					view.requestLayout()
				}
			}
			3 -> {
				view.alpha = animation.animatedValue as Float
			}
			4 -> {
				view.setBackgroundColor(animation.animatedValue as Int)
			}
			else -> {
				view.updateLayoutParams<ViewGroup.LayoutParams> {
					height = animation.animatedValue as Int }
			}
		}
	}
}
