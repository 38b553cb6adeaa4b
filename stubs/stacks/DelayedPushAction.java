// Stand-in for a navigation-library action that starts a push animation once the child's view is ready.
package stacks;

import android.animation.AnimatorSet;

import java.util.List;

import app.ui.TransitionViewHolder;
import app.core.TransitionEffectPair;

public final class DelayedPushAction implements Runnable {

    public DelayedPushAction(TransitionViewHolder child, StackAnimator animator, AnimatorSet set,
            TransitionEffectPair animation, TransitionViewHolder previousTop, List animators, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
