// Stand-in for the navigation library's listener that ends a push when its animation ends: the set leaves the
// running pushes and the completion runs.
package stacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.TransitionViewHolder;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final StackAnimator animator;
    public final TransitionViewHolder child;
    public final PushCompletion completion;

    public AnimatorEndListener(StackAnimator animator, TransitionViewHolder child, PushCompletion completion, int kind) {
        this.animator = animator;
        this.child = child;
        this.completion = completion;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.runningPushAnimations.remove(child);
        completion.run();
    }
}
