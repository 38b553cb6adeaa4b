// Stand-in for the navigation library's setRoot completion: destroys the old stack's children, puts the new
// children other than the top below it, then reports the new top's id.
package commands;

import java.util.List;

import app.ui.TransitionViewHolder;
import collections.IdStack;
import stacks.StackController;

public final class SetRootCompletion {
    public final StackController stack;
    public final TransitionViewHolder newTop;
    public final IdStack previousStack;
    public final List children;
    public final CommandListener listener;

    public SetRootCompletion(StackController stack, TransitionViewHolder newTop, IdStack previousStack, List children,
            CommandListener listener) {
        this.stack = stack;
        this.newTop = newTop;
        this.previousStack = previousStack;
        this.children = children;
        this.listener = listener;
    }

    public void onSuccess(String childId) {
        for (Object old : previousStack.values()) {
            if (!children.contains(old)) {
                ((TransitionViewHolder) old).destroy();
            }
        }
        for (int i = 0; i < children.size() - 1; i++) {
            TransitionViewHolder child = (TransitionViewHolder) children.get(i);
            if (i == 0) {
                stack.childHelper.prepareRoot(child);
            } else {
                stack.childHelper.preparePushed(child);
            }
            child.parent = stack;
            stack.childStack.insert(i, child.id, child);
        }
        listener.onSuccess(childId);
    }
}
