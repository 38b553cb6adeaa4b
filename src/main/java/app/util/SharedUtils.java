/*
 * Reads the night-mode bits of the current configuration to tell a dark UI from a light one.
 */
package app.util;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class SharedUtils {

    /** Whether the resources are those of a dark (night) UI. */
    public static boolean isNightMode(Resources resources) {
        // Only UI_MODE_NIGHT_YES counts; the undefined and NO values both give false.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
