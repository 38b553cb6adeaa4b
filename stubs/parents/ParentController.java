// Stand-in for the navigation library's parent controller: children's options merged into its own, the active
// child handling back, view lookup through the children, and the bottom inset asked of the parent chain.
// Other names as the code calls them: applyLayout = applyChildOptions, updateState = mergeChildOptions,
// getActivePanel = the current child, getPanelForView = findController(view), forEachChild = run on the parent.
package parents;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

import app.core.TransitionInfo;
import app.ui.TransitionViewHolder;
import back.BackRequest;
import functions.ActionHandler;

public class ParentController extends TransitionViewHolder {

    public ParentController() {
    }

    public ParentController(Activity activity, String id, TransitionInfo options) {
        super(activity, id, options);
    }

    public void mergeChildOptions(TransitionInfo options, TransitionViewHolder child) {
        updateState(options, child);
    }

    public void applyChildOptions(TransitionInfo options, TransitionViewHolder child) {
        applyLayout(options, child);
    }

    /** Takes the child's set options into this controller's. */
    public void updateState(TransitionInfo options, TransitionViewHolder child) {
        this.options = this.options.mergeWith(options);
    }

    /** Takes the child's set options into this controller's. */
    public void applyLayout(TransitionInfo options, TransitionViewHolder child) {
        this.options = this.options.mergeWith(options);
    }

    /** Runs handler on this controller's parent, when it has one. */
    public void forEachChild(ActionHandler handler) {
        if (parent != null) {
            handler.applyAction(parent);
        }
    }

    /**
     * This is always empty here, so getPanelForView finds only this controller's own view. The
     * library's parent controllers list their real children.
     */
    public Collection getChildren() {
        return new ArrayList();
    }

    /**
     * This is always null here, so handleBackPressed always gives false. The library returns the
     * current child.
     */
    public TransitionViewHolder getActivePanel() {
        return null;
    }

    /** This controller when view is its view, else the child (at any depth) whose view it is, else null. */
    public TransitionViewHolder getPanelForView(View view) {
        if (this.view == view) {
            return this;
        }
        for (Object child : getChildren()) {
            TransitionViewHolder found = child instanceof ParentController
                    ? ((ParentController) child).getPanelForView(view)
                    : ((TransitionViewHolder) child).view == view ? (TransitionViewHolder) child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public boolean handleBackPressed(BackRequest request) {
        TransitionViewHolder active = getActivePanel();
        return active != null && active.handleBackPressed(request);
    }

    /** The space at the bottom that this controller's ancestors take (bottom tabs), for child. */
    public int getBottomInset(TransitionViewHolder child) {
        return parent == null ? 0 : parent.getBottomInset(this);
    }
}
