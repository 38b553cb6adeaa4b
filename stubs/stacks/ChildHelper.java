// Stand-in for the navigation library's back-button helper: a stack's root shows no back button, a pushed child
// shows one.
package stacks;

import app.ui.TransitionViewHolder;

public class ChildHelper {

    public void prepareRoot(TransitionViewHolder child) {
        child.options.topBar.backButton.visible = false;
    }

    public void preparePushed(TransitionViewHolder child) {
        child.options.topBar.backButton.visible = true;
    }
}
