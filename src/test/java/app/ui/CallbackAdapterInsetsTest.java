/*
 * Builds the insets event payload from pixel insets on an xhdpi screen and checks that it holds
 * one "insets" map with each edge divided by the density.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.insets.EdgeInsets;

/** The insets event's payload: one "insets" entry, each edge in dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CallbackAdapterInsetsTest {

    @Test
    public void payloadHoldsTheInsetsInDp() {
        assertEquals(2.0f, Resources.getSystem().getDisplayMetrics().density, 0f);
        EdgeInsets insets = new EdgeInsets(48f, 0f, 96f, 10f);

        Map<String, Object> payload = new CallbackAdapter(insets, 3).getEventData().toHashMap();

        // At density 2 the pixel edges 48, 0, 96 and 10 become 24, 0, 48 and 5 for top, right,
        // bottom and left, as doubles.
        assertEquals(Map.of("insets", Map.of("top", 24.0, "right", 0.0, "bottom", 48.0, "left", 5.0)), payload);
    }
}
