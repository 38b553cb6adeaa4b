// Stand-in for the navigation library's stack controller; only the members DispatchHandler uses.
package stacks;

import java.util.List;

import app.ui.TransitionViewHolder;
import app.core.TransitionInfo;
import collections.IdStack;
import commands.CommandListener;
import parents.ParentController;

public class StackController extends ParentController {
    public StackAnimator animator;
    public StackPresenter presenter;
    public ChildHelper childHelper;
    public IdStack childStack = new IdStack();

    public boolean isViewCreated() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public void setChildren(List children) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public TransitionInfo resolveChildOptions(TransitionInfo defaults) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public void applyChildStyle(TransitionViewHolder child, TransitionInfo options) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public TransitionViewHolder findChild(String id) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public int size() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public void pushWithoutAnimation(TransitionViewHolder child, TransitionViewHolder previousTop,
            CommandListener listener) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public TransitionViewHolder getCurrentChild() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public int getBottomInset() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
