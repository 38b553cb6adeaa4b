// Stand-in for the layout params of a side menu's panel (DrawerLayout.LayoutParams under the name DrawerController
// reads): gravity 3 is the left panel, 5 the right one.
package drawer;

import androidx.drawerlayout.widget.DrawerLayout;

public class PanelLayoutParams extends DrawerLayout.LayoutParams {
    public PanelLayoutParams(int width, int height, int gravity) {
        super(width, height, gravity);
    }
}
