// Stand-in for the navigation library's side-menu layout: androidx's DrawerLayout, with the panel calls and the
// slide listener under the names the code uses.
package drawer;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

public class SlidingPanelLayout extends DrawerLayout {

    public SlidingPanelLayout(Context context) {
        super(context);
    }

    public boolean isPanelOpen(int gravity) {
        return isDrawerOpen(gravity);
    }

    public void closePanel(int gravity, boolean animate) {
        closeDrawer(gravity, animate);
    }

    public void addSlideListener(SlideListener listener) {
        addDrawerListener(new DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                listener.onPanelSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                listener.openPanel(drawerView);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                listener.closePanel(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                listener.onSlideStateChanged(newState);
            }
        });
    }
}
