// Stand-in for the navigation library's preparation of a child before it enters a stack (not rebuilt).
package stacks;

import app.ui.TransitionViewHolder;

public class ChildHelper {

    public void prepareRoot(TransitionViewHolder child) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public void preparePushed(TransitionViewHolder child) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
