// Stand-in for the navigation-library controller that DispatchHandler kind 8 merges options from (its side-menu
// controller).
package app.drawer;

import app.ui.TransitionViewHolder;

public class ComponentController extends TransitionViewHolder {
}
