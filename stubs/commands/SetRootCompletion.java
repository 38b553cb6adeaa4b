// Stand-in for the navigation library's setRoot completion: ends the old stack's children, then reports the
// new top's id.
package commands;

import java.util.List;

import app.ui.TransitionViewHolder;
import collections.IdStack;
import stacks.StackController;

public final class SetRootCompletion {

    public SetRootCompletion(StackController stack, TransitionViewHolder newTop, IdStack previousStack, List children,
            CommandListener listener) {
    }

    public void onSuccess(String childId) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
