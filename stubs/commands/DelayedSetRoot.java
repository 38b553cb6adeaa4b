// Stand-in for a navigation-library action that runs an animated setRoot once the new root's view is ready.
package commands;

import app.ui.TransitionViewHolder;
import app.core.TransitionInfo;
import stacks.StackController;

public final class DelayedSetRoot implements Runnable {

    public DelayedSetRoot(StackController stack, TransitionViewHolder newTop, TransitionViewHolder previousTop,
            TransitionInfo options, SetRootCompletion completion, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
