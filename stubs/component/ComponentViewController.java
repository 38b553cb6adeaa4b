// Stand-in for the navigation library's component (screen) controller.
package component;

import app.ui.TransitionViewHolder;

public class ComponentViewController extends TransitionViewHolder {
}
