// Stand-in for the navigation library's bottom-tabs controller: its tabs container (read by DispatchHandler's
// animator) and the tab bar view, whose height is the bottom inset of its children while the bar is shown.
package bottomtabs;

import android.view.View;

import androidx.appcompat.widget.BindingService;

import app.ui.TransitionViewHolder;
import parents.ParentController;

public class BottomTabsController extends ParentController {
    public BindingService bottomTabsContainer;
    public View bottomTabs;

    @Override
    public int getBottomInset(TransitionViewHolder child) {
        int tabs = bottomTabs == null || options.bottomTabsOptions.visible.isFalse() ? 0 : bottomTabs.getHeight();
        return tabs + super.getBottomInset(child);
    }
}
