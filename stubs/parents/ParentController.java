// Stand-in for the navigation library's parent controller; child options merging is not rebuilt.
package parents;

import app.ui.TransitionViewHolder;
import app.core.TransitionInfo;

public class ParentController extends TransitionViewHolder {

    public void mergeChildOptions(TransitionInfo options, TransitionViewHolder child) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public void applyChildOptions(TransitionInfo options, TransitionViewHolder child) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
