// Stand-in for a navigation-library lambda run on a parent controller: kind 1 merges options into the parent for
// child (parent.mergeChildOptions).
package tasks;

import app.core.TransitionInfo;
import app.ui.TransitionViewHolder;
import functions.ActionHandler;
import parents.ParentController;

public final class UpdateTask implements ActionHandler {
    public final TransitionInfo options;
    public final TransitionViewHolder child;
    public final int kind;

    public UpdateTask(TransitionInfo options, TransitionViewHolder child, int kind) {
        this.options = options;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public void applyAction(Object parent) {
        ((ParentController) parent).mergeChildOptions(options, child);
    }
}
