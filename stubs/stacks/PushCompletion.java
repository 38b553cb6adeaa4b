// Stand-in for the navigation library's push completion (reports the pushed child).
package stacks;

import app.ui.TransitionViewHolder;
import commands.CommandListener;

public final class PushCompletion {

    public PushCompletion(StackController stack, TransitionViewHolder child, TransitionViewHolder previousTop,
            CommandListener listener, int kind) {
    }
}
