// Stand-in for the navigation library's view controller; only the members DispatchHandler uses.
package app.ui;

import android.view.View;

import app.core.TransitionInfo;
import parents.ParentController;

public class TransitionViewHolder {
    public String id;
    public TransitionInfo options = new TransitionInfo();
    public ParentController parent;

    public View getView() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public void runOnViewReady(Runnable action) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public void applyInsets() {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
