// Stand-in for the navigation library's stack presenter; only the members DispatchHandler uses.
package stacks;

import android.view.View;

import app.ui.TransitionViewHolder;
import app.core.TransitionInfo;
import topbar.TopBarController;

public class StackPresenter {
    public TransitionInfo defaultOptions = new TransitionInfo();
    public TopBarController topBarController;
    public Object buttonBar;
    public View topBarView;

    public Object getAnimationOverrides(StackController stack, TransitionViewHolder child, TransitionInfo options) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public float getTopBarTranslation(StackController stack, TransitionViewHolder child) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public int calculateTopMargin(StackController stack, TransitionViewHolder child) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
