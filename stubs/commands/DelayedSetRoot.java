// Stand-in for a navigation-library action that runs an animated setRoot once the new root's view is ready.
package commands;

import app.core.TransitionInfo;
import app.ui.TransitionViewHolder;
import callbacks.AnimationCompletion;
import stacks.StackController;

public final class DelayedSetRoot implements Runnable {
    public final StackController stack;
    public final TransitionViewHolder newTop;
    public final TransitionViewHolder previousTop;
    public final TransitionInfo options;
    public final SetRootCompletion completion;

    public DelayedSetRoot(StackController stack, TransitionViewHolder newTop, TransitionViewHolder previousTop,
            TransitionInfo options, SetRootCompletion completion, int kind) {
        this.stack = stack;
        this.newTop = newTop;
        this.previousTop = previousTop;
        this.options = options;
        this.completion = completion;
    }

    @Override
    public void run() {
        stack.animator.setRoot(newTop, previousTop, options,
                stack.presenter.getAnimationOverrides(stack, newTop, options),
                new AnimationCompletion(completion, newTop, 1));
    }
}
