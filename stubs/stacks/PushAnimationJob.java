// Stand-in for the navigation library's coroutine that runs a shared-element push animation.
package stacks;

import android.animation.AnimatorSet;

import app.ui.TransitionViewHolder;
import app.core.TransitionInfo;

public final class PushAnimationJob {

    public PushAnimationJob(TransitionViewHolder child, TransitionInfo options, StackAnimator animator,
            TransitionViewHolder previousTop, AnimatorSet set, Object continuation) {
    }
}
