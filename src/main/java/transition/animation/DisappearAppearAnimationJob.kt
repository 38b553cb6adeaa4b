/*
 * Runs one AnimatorSet for a transition between a disappearing and an appearing item, and stores
 * it in jobViewAnimators under the disappearing item. When the set ends, animationEnd receives
 * that item and endAction. If the reveal effect is active, registerReveal is handed the set
 * instead.
 */
package transition.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import app.core.TransitionInfo
import app.ui.TransitionViewHolder

/**
 * 执行消失与出现动画。
 * Execute the animation between disappearing and appearing items.
 */
internal suspend fun TransitionManager.disappearAppearAnimationJob(
    disappearingItem: TransitionViewHolder, endAction: Runnable,
    transitionInfo: TransitionInfo, appearingItem: TransitionViewHolder,
    extraEffectsAnimator: List<Animator>
) {
    AnimatorSet().also {
        // The set is registered before any child animator is added or it is started.
        jobViewAnimators[disappearingItem] = it
        it.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Android also calls onAnimationEnd after cancel, so endAction runs whether the
                // set completes or is cancelled.
                animationEnd(disappearingItem, endAction)
            }
        })
        if (transitionInfo.spec.effectGroup.reveal.isActive()) {
            // Here this function adds no children and does not start the set.
            registerReveal(appearingItem, disappearingItem, transitionInfo, it)
        } else {
            val effectGroup = transitionInfo.spec.effectGroup
            // All animators run together: the disappear animator first, then every extra effect
            // animator, then the appear animator if it is enabled.
            it.playTogether(mutableListOf(
                effectGroup.effects.disappearEffect.createAnimator(
                    disappearingItem.view,
                    get(disappearingItem.view)
                )
            ).also { list ->
                list.addAll(extraEffectsAnimator)
                // The appearing item only gets its own animator when its effect is enabled
                if (effectGroup.effects.appearEffect.isEnabled()) list.add(
                    effectGroup.effects.appearEffect.createAnimator(
                        appearingItem.view,
                        AnimatorSet()
                    )
                )
            }.toList())
            // The set is started only on the non-reveal path.
            it.start()
        }
    }
}
