// Stand-in for the navigation library's push completion: once the push has shown the child, the previous top's
// view leaves the stack's view and the pushed child is reported.
package stacks;

import android.view.ViewGroup;

import app.ui.TransitionViewHolder;
import commands.CommandListener;

public final class PushCompletion implements Runnable {
    public final StackController stack;
    public final TransitionViewHolder child;
    public final TransitionViewHolder previousTop;
    public final CommandListener listener;

    public PushCompletion(StackController stack, TransitionViewHolder child, TransitionViewHolder previousTop,
            CommandListener listener, int kind) {
        this.stack = stack;
        this.child = child;
        this.previousTop = previousTop;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (previousTop != null && previousTop.view != null && stack.getCurrentChild() != previousTop) {
            ((ViewGroup) stack.getView()).removeView(previousTop.view);
        }
        listener.onSuccess(child.id);
    }
}
