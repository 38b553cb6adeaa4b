/*
 * Checks MiscUtils' dp and pixel conversions at density 3: pixels are divided by 3 and dp are
 * multiplied by 3, so 300 px is 100 dp and 2.5 dp is 7.5 px.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MiscUtils' density helpers on a 480 dpi screen (scale 3). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class DensityHelpersTest {

    @Test
    public void convertsBetweenDpAndPixels() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(100f, MiscUtils.pixelsToDp(context, 300f), 0f);
        assertEquals(7.5f, MiscUtils.dpToPx(context, 2.5f), 0f);
        assertEquals(6f, MiscUtils.dipToPx(context, 2), 0f);
        assertEquals(9, MiscUtils.dpToPxInt(context, 3));
        // A negative dp value comes back unchanged rather than scaled to -9.
        assertEquals(-3, MiscUtils.dpToPxInt(context, -3));
        // The static actionBarSize is set to -1 first so the result does not depend on what an
        // earlier test left there; 168 px at density 3 is 56 dp.
        MiscUtils.actionBarSize = -1;
        assertEquals(168, MiscUtils.getActionBarHeight(context));
        assertEquals(56, MiscUtils.getActionBarHeightDp(context));
    }
}
