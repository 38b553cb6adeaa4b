// Stand-in for a navigation-library action that starts a push animation once the child's view is ready.
package stacks;

import android.animation.AnimatorSet;

import java.util.List;

import app.core.TransitionEffectPair;
import app.ui.TransitionViewHolder;

/**
 * Runs the push through StackAnimator.startPush with the captured fields; the kind argument is
 * dropped and never stored.
 */
public final class DelayedPushAction implements Runnable {
    public final TransitionViewHolder child;
    public final StackAnimator animator;
    public final AnimatorSet set;
    public final TransitionEffectPair animation;
    public final TransitionViewHolder previousTop;
    public final List animators;

    public DelayedPushAction(TransitionViewHolder child, StackAnimator animator, AnimatorSet set,
            TransitionEffectPair animation, TransitionViewHolder previousTop, List animators, int kind) {
        this.child = child;
        this.animator = animator;
        this.set = set;
        this.animation = animation;
        this.previousTop = previousTop;
        this.animators = animators;
    }

    @Override
    public void run() {
        animator.startPush(set, animation, child, previousTop, animators);
    }
}
