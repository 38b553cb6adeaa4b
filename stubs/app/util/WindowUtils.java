// Stand-in for the navigation library's window helper: the system navigation bar's height in pixels (the
// platform's navigation_bar_height, 0 when it has none).
package app.util;

import android.app.Activity;
import android.content.res.Resources;

public final class WindowUtils {

    private WindowUtils() {
    }

    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
