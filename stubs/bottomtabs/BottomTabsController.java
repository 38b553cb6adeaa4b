// Stand-in for the navigation library's bottom-tabs controller; only the fields read.
package bottomtabs;

import androidx.appcompat.widget.g4_2;

import app.ui.TransitionViewHolder;

public class BottomTabsController extends TransitionViewHolder {
    public g4_2 bottomTabsContainer;
}
