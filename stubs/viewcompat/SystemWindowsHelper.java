// Stand-in for androidx core's ViewCompat.getFitsSystemWindows under the name TypedWrapper calls; it hands on to
// the real one.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class SystemWindowsHelper {

    private SystemWindowsHelper() {
    }

    public static boolean getFitsSystemWindows(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
