// Stand-in for the navigation library's side menu (its drawer layout): also the drawer that PayButtonBinder's
// side-menu cases drive as drawer.DrawerController (lock mode 0 unlocked / 1 locked closed; gravity 3 left / 5 right).
package sidemenu;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import drawer.DrawerController;

public class SideMenuLayout extends DrawerLayout implements DrawerController {

    public SideMenuLayout(Context context) {
        super(context);
    }

    @Override
    public void setLockMode(int lockMode, int gravity) {
        setDrawerLockMode(lockMode, gravity);
    }

    @Override
    public void open(int gravity, boolean animate) {
        openDrawer(gravity, animate);
    }

    @Override
    public void close(int gravity, boolean animate) {
        closeDrawer(gravity, animate);
    }
}
