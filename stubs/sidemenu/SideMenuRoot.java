// Stand-in for the navigation library's side-menu root view: a coordinator layout holding the side menu.
package sidemenu;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideMenuRoot extends CoordinatorLayout {
    public SideMenuLayout menuLayout;

    public SideMenuRoot(Context context) {
        super(context);
    }

    /** Whether the side at gravity (3 left, 5 right) is open. */
    public boolean isSideOpen(int gravity) {
        return menuLayout.isDrawerOpen(gravity);
    }
}
