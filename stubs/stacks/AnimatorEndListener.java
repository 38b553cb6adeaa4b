// Stand-in for the navigation library's listener that runs a push completion when the push animation ends.
package stacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.TransitionViewHolder;

public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public AnimatorEndListener(StackAnimator animator, TransitionViewHolder child, PushCompletion completion, int kind) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
