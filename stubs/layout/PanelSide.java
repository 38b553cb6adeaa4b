// Stand-in for the navigation library's side of a side-menu panel: apply keeps a panel's view on its side
// (gravity 3 left, 5 right) in the side menu.
package layout;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public enum PanelSide {
    LEFT(3),
    RIGHT(5);

    public final int gravity;

    PanelSide(int gravity) {
        this.gravity = gravity;
    }

    public void apply(View panel) {
        if (panel.getLayoutParams() instanceof DrawerLayout.LayoutParams) {
            ((DrawerLayout.LayoutParams) panel.getLayoutParams()).gravity = gravity;
        }
    }
}
