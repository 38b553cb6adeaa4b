// Stand-in for the navigation library's stack animator; only the members DispatchHandler uses.
package stacks;

import android.animation.AnimatorSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.TransitionViewHolder;
import app.core.TransitionEffectPair;
import app.core.TransitionInfo;
import callbacks.AnimationCompletion;

public class StackAnimator {
    public final Map runningPushAnimations = new HashMap();

    public void cancelAll() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public void setRoot(TransitionViewHolder newTop, TransitionViewHolder previousTop, TransitionInfo options,
            Object overrides, AnimationCompletion completion) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public void startPush(AnimatorSet set, TransitionEffectPair animation, TransitionViewHolder child,
            TransitionViewHolder previousTop, List animators) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
