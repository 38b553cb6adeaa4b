/*
 * Builds one NavigationScreen around a plain TextView and checks two things. The first is the
 * events it sends through the recording EventEmitter as it is shown, hidden and given a button
 * identifier. The second is the bottom margin it sets under a bottom tabs parent. JUnit builds a
 * new instance for each test method, so each test gets its own screen, emitter and activity.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.components.ComponentDescriptor;
import app.core.MultiTypeHandler;
import app.core.TransitionInfo;
import app.events.EventEmitter;
import app.navigation.Navigator;
import app.ui.ScreenOptions;
import bottomtabs.BottomTabsController;

/** The external component screen: its view, its appear/disappear and button events, and its bottom inset. */
@RunWith(RobolectricTestRunner.class)
public class NavigationScreenTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final EventEmitter emitter = new EventEmitter();
    private final TextView content = new TextView(activity);
    /**
     * The content supplier returns a supplier whose result is the TextView; the screen places that
     * view inside its own view, as the first assertion checks.
     */
    private final NavigationScreen screen = new NavigationScreen(activity, new MultiTypeHandler(1), "Component1",
            new ScreenOptions(), new ComponentDescriptor("NativeMap", null), () -> () -> content, new Navigator(),
            emitter, new InsetsLayout(), new TransitionInfo());

    @Test
    public void emitsAppearDisappearAndButtonEvents() {
        assertSame(screen.getView(), content.getParent());
        // onHidden sends will-disappear and then did-disappear, so these three calls give the four
        // entries below, in call order.
        screen.onShown();
        screen.onHidden();
        screen.setIdentifier("save");
        assertEquals(List.of(
                "RNN.ComponentDidAppear {componentId=Component1, componentName=NativeMap, componentType=1}",
                "RNN.ComponentWillDisappear {componentId=Component1, componentName=NativeMap, componentType=1}",
                "RNN.ComponentDidDisappear {componentId=Component1, componentName=NativeMap, componentType=1}",
                "RNN.NavigationButtonPressed {componentId=Component1, buttonId=save}"), emitter.sent);
        assertEquals("NativeMap", screen.getLabel());
    }

    @Test
    public void bottomInsetIsTheTabsAndTheNavigationBarUnlessDrawnBehind() {
        BottomTabsController tabs = new BottomTabsController();
        tabs.bottomTabs = new View(activity);
        tabs.bottomTabs.layout(0, 0, 100, 56);
        screen.parent = tabs;
        // A FrameLayout parent gives the view FrameLayout.LayoutParams, which are
        // MarginLayoutParams; without a parent the casts below would have no margin params to
        // read.
        new FrameLayout(activity).addView(screen.getView());
        int navigationBar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));

        // With the tabs laid out 56 px tall, the margin is those 56 px plus the platform's
        // navigation_bar_height dimension.
        screen.applyBottomInset();
        assertEquals(56 + navigationBar, ((ViewGroup.MarginLayoutParams) screen.getView().getLayoutParams()).bottomMargin);

        TransitionInfo drawBehind = new TransitionInfo();
        drawBehind.navigationBar.drawBehind = new app.params.BoolParam(true);
        // Detaching with a TransitionInfo whose navigation bar draws behind drops the navigation
        // bar part, leaving only the tabs' 56 px.
        screen.onDetach(drawBehind);
        screen.applyBottomInset();
        assertEquals(56, ((ViewGroup.MarginLayoutParams) screen.getView().getLayoutParams()).bottomMargin);
    }
}
