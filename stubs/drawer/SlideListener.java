// Stand-in for DrawerLayout.DrawerListener under the names DrawerController implements: openPanel/closePanel =
// onDrawerOpened/onDrawerClosed, onPanelSlide = onDrawerSlide, onSlideStateChanged = onDrawerStateChanged.
package drawer;

import android.view.View;

public interface SlideListener {
    void onPanelSlide(View panel, float slideOffset);

    void openPanel(View panel);

    void closePanel(View panel);

    void onSlideStateChanged(int newState);
}
