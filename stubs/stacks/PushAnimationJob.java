// Stand-in for the navigation library's coroutine that runs a shared-element push animation: it starts the push's
// animator set, whose end listener completes the push.
package stacks;

import android.animation.AnimatorSet;

import app.ui.TransitionViewHolder;
import app.core.TransitionInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PushAnimationJob implements Function2<Object, Continuation<? super Unit>, Object> {
    private final AnimatorSet set;

    public PushAnimationJob(TransitionViewHolder child, TransitionInfo options, StackAnimator animator,
            TransitionViewHolder previousTop, AnimatorSet set, Object continuation) {
        this.set = set;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        set.start();
        return Unit.INSTANCE;
    }
}
