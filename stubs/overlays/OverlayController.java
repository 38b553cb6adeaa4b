// Stand-in for the navigation library's overlay controller.
package overlays;

import app.ui.TransitionViewHolder;

public class OverlayController extends TransitionViewHolder {
}
