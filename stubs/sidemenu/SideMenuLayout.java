// Stand-in for the navigation library's side menu (its drawer layout): also the drawer that PayButtonBinder's
// side-menu cases drive (lock mode 0 unlocked / 1 locked closed; gravity 3 left / 5 right).
package sidemenu;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

public class SideMenuLayout extends DrawerLayout {

    public SideMenuLayout(Context context) {
        super(context);
    }
}
