// Stand-in for the navigation library's layout of an external component screen: a coordinator layout.
package app.views;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScreenLayout extends CoordinatorLayout {
    public ScreenLayout(Context context) {
        super(context);
    }
}
