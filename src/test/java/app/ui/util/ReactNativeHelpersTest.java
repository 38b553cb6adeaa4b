/*
 * Tests MiscUtils' React Native helpers one at a time: resolving a PlatformColor prop, building a
 * map from key-value pairs, measuring text lines, finding an ancestor's clipping radius and
 * routing a touch to the root view. Each test builds its own views and bridge objects.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.views.view.ReactViewGroup;
import com.fitbase.MainApplication;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.modal.ModalFrameLayout;
import radius.RadiusSource;

/** MiscUtils' React Native helpers on the stand-in bridge and views. */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeHelpersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void colourPropResolvesTheFirstResourcePathThatExists() {
        // getColorProp takes no context, so the static application is set first.
        MainApplication.application = app;
        JavaOnlyArray paths = new JavaOnlyArray();
        // The first path names an attribute that does not exist, so the helper must skip it and
        // return the colour of the second path.
        paths.pushString("?attr/noSuchColour");
        paths.pushString("@android:color/holo_red_dark");
        JavaOnlyMap platformColor = new JavaOnlyMap();
        platformColor.putArray("resource_paths", paths);

        assertEquals(Integer.valueOf(0xffcc0000), MiscUtils.getColorProp(platformColor));
    }

    @Test
    public void mapBuildingKeepsTheLastValueOfAKey() {
        // Pairs are read left to right, so the second "a" overwrites the first.
        assertEquals(Map.of("a", 3, "b", 2), MiscUtils.mapOf("a", 1, "b", 2, "a", 3));
    }

    @Test
    public void lineMetricsDescribeEachLineInDp() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(30f);
        String text = "first line\nsecond";
        // At width 1000 only the newline breaks the text, which gives exactly two lines.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 1000).build();
        float density = app.getResources().getDisplayMetrics().density;

        WritableArray lines = MiscUtils.getLineMetrics(text, layout, paint, app);

        assertEquals(layout.getLineCount(), lines.size());
        assertEquals(2, lines.size());
        ReadableMap second = lines.getMap(1);
        // The first line's text keeps its trailing newline.
        assertEquals("first line\n", lines.getMap(0).getString("text"));
        assertEquals("second", second.getString("text"));
        Map<String, Object> values = second.toHashMap();
        assertEquals((double) (layout.getLineTop(1) / density), (double) values.get("y"), 1e-6);
        assertEquals((double) (layout.getLineWidth(1) / density), (double) values.get("width"), 1e-6);
        assertEquals((double) (layout.getLineBaseline(1) / density), (double) values.get("baseline"), 1e-6);
        // Android reports ascent as a negative number, so ascender is its negation. Every value is
        // the layout's pixel value divided by density.
        assertEquals((double) (-layout.getLineAscent(1) / density), (double) values.get("ascender"), 1e-6);
        // Both lines use the same paint, so their capHeight is equal.
        assertEquals(values.get("capHeight"), lines.getMap(0).toHashMap().get("capHeight"));
    }

    @Test
    public void overflowRadiusComesFromTheNearestHiddenAncestor() {
        RadiusSource theme = new RadiusSource() {
        };
        ReactViewGroup clipped = new ReactViewGroup(app);
        clipped.setOverflow("hidden");
        clipped.setBorderRadius(12f);
        ReactViewGroup rounded = new ReactViewGroup(app);
        rounded.setBorderRadius(4f);
        clipped.addView(rounded);
        // The radius comes from the nearest ancestor with overflow hidden, 12, not from the view's
        // own radius of 4.
        assertEquals(12f, MiscUtils.getOverflowHiddenRadius(theme, rounded), 0f);

        ReactViewGroup otherParent = new ReactViewGroup(app);
        otherParent.setOverflow("hidden");
        otherParent.setBorderRadius(8f);
        // When the original_parent tag holds a view, the search follows that view instead of the
        // real parent, which gives 8.
        rounded.setTag(io.fitbase.mthreeonetwoeightseven.R.id.original_parent, otherParent);
        assertEquals(8f, MiscUtils.getOverflowHiddenRadius(theme, rounded), 0f);

        ModalFrameLayout modal = new ModalFrameLayout(app);
        ReactViewGroup inModal = new ReactViewGroup(app);
        clipped.addView(modal);
        modal.addView(inModal);
        // A ModalFrameLayout between the view and the clipped ancestor ends the search, so the
        // radius is 0.
        assertEquals(0f, MiscUtils.getOverflowHiddenRadius(theme, inModal), 0f);
    }

    @Test
    public void touchDispatchTellsTheRootView() {
        ReactRootView root = new ReactRootView(app);
        FrameLayout container = new FrameLayout(app);
        View scroller = new View(app);
        root.addView(container);
        container.addView(scroller);
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f, 5f, 0);

        // Walks up from the view to the ReactRootView, which records both the view and the event.
        MiscUtils.dispatchTouch(scroller, down);

        assertEquals(List.of(scroller), root.gestureViews);
        assertEquals(List.of(down), root.gestureEvents);
    }
}
