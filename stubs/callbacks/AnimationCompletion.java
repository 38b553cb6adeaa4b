// Stand-in for a navigation-library completion run when a setRoot animation ends: reports the new root to the
// setRoot completion.
package callbacks;

import app.ui.TransitionViewHolder;
import commands.SetRootCompletion;

public final class AnimationCompletion implements Runnable {
    public final SetRootCompletion completion;
    public final TransitionViewHolder child;
    public final int kind;

    public AnimationCompletion(SetRootCompletion completion, TransitionViewHolder child, int kind) {
        this.completion = completion;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public void run() {
        completion.onSuccess(child.id);
    }
}
