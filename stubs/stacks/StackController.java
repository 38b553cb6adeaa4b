// Stand-in for the navigation library's stack controller: its children in an id stack (top shown), the animator,
// presenter and back-button helper DispatchHandler's setRoot, push and insets kinds use.
package stacks;

import android.view.ViewGroup;

import java.util.Collection;
import java.util.List;

import app.core.TransitionInfo;
import app.ui.TransitionViewHolder;
import collections.IdStack;
import commands.CommandListener;
import parents.ParentController;

public class StackController extends ParentController {
    public StackAnimator animator = new StackAnimator();
    public StackPresenter presenter = new StackPresenter();
    public ChildHelper childHelper = new ChildHelper();
    public IdStack childStack = new IdStack();

    /** Replaces the children without touching any view (before the stack's view exists). */
    public void setChildren(List children) {
        childStack = new IdStack();
        for (Object item : children) {
            TransitionViewHolder child = (TransitionViewHolder) item;
            child.parent = this;
            childStack.push(child.id, child);
        }
    }

    /** The defaults, under this stack's options, under its top child's. */
    public TransitionInfo resolveChildOptions(TransitionInfo defaults) {
        TransitionInfo resolved = defaults.mergeWith(options);
        TransitionViewHolder top = getCurrentChild();
        return top == null ? resolved : resolved.mergeWith(top.options);
    }

    /** Shows the child's view on top of the stack's view and applies the options to it. */
    public void applyChildStyle(TransitionViewHolder child, TransitionInfo options) {
        if (child.getView().getParent() == null) {
            getView().addView(child.getView());
        }
        child.onAttach(options);
    }

    public TransitionViewHolder findChild(String id) {
        return (TransitionViewHolder) childStack.get(id);
    }

    public int size() {
        return childStack.size();
    }

    /** The child is shown at once: the previous top's view leaves and the child is reported. */
    public void pushWithoutAnimation(TransitionViewHolder child, TransitionViewHolder previousTop,
            CommandListener listener) {
        if (previousTop.view != null) {
            ((ViewGroup) getView()).removeView(previousTop.view);
        }
        listener.onSuccess(child.id);
    }

    public TransitionViewHolder getCurrentChild() {
        return (TransitionViewHolder) childStack.peek();
    }

    @Override
    public TransitionViewHolder getActivePanel() {
        return getCurrentChild();
    }

    @Override
    public Collection getChildren() {
        return childStack.values();
    }

    /** The bottom inset this stack's ancestors leave it. */
    public int getBottomInset() {
        return getBottomInset(getCurrentChild());
    }

    @Override
    public int getBottomInset(TransitionViewHolder child) {
        return parent == null ? 0 : parent.getBottomInset(this);
    }
}
