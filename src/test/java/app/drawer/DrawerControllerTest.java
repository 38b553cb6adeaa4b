/*
 * Tests DrawerController, which wraps a SideMenuRoot whose menu layout holds a center panel and
 * left and right panels, each a TransitionViewHolder. The constructor wires the panels into both
 * the controller and the layout, makes the controller their parent, then measures and lays the
 * root out at 1000 by 2000. side() builds a TransitionInfo carrying one side's visible, animate,
 * enabled and width params, which the tests feed through onDetach, applyLayout, updateState and
 * onAttach. settle() advances time and scrolling so a close can finish before the drawer state is
 * read.
 */
package app.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.MultiTypeHandler;
import app.core.PayButtonBinder;
import app.core.TransitionInfo;
import app.ui.CoordinatorProvider;
import app.ui.TransitionViewHolder;
import back.BackRequest;
import options.SideOptions;
import param.BoolParam;
import param.NumberParam;
import parents.ParentController;
import sidemenu.SideMenuLayout;
import sidemenu.SideMenuRoot;

/** The side menu: DrawerController over the side-menu layout, driven through PayButtonBinder's side-menu cases. */
@RunWith(RobolectricTestRunner.class)
public class DrawerControllerTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final TransitionViewHolder center = new TransitionViewHolder(activity, "center", new TransitionInfo());
    private final TransitionViewHolder left = new TransitionViewHolder(activity, "left", new TransitionInfo());
    private final TransitionViewHolder right = new TransitionViewHolder(activity, "right", new TransitionInfo());
    /**
     * PayButtonBinder receives the left and right holders so side-menu options can reach them.
     */
    private final DrawerController drawer = new DrawerController(activity, new MultiTypeHandler(1), "drawer",
            new TransitionInfo(), new PayButtonBinder(null, left, right), new CoordinatorProvider());
    private final SideMenuLayout menu;

    public DrawerControllerTest() {
        drawer.centerPanel = center;
        drawer.leftPanel = left;
        drawer.rightPanel = right;
        SideMenuRoot root = (SideMenuRoot) drawer.getView();
        menu = root.menuLayout;
        // -1 is MATCH_PARENT; the side panels are 300 px wide with LEFT and RIGHT gravity, which
        // is how DrawerLayout tells drawers from the content view.
        menu.addView(center.getView(), new DrawerLayout.LayoutParams(-1, -1));
        menu.addView(left.getView(), new DrawerLayout.LayoutParams(300, -1, Gravity.LEFT));
        menu.addView(right.getView(), new DrawerLayout.LayoutParams(300, -1, Gravity.RIGHT));
        for (TransitionViewHolder child : new TransitionViewHolder[] {center, left, right}) {
            // With the controller as parent, option changes coming from a panel travel up to the
            // drawer.
            child.parent = drawer;
        }
        activity.setContentView(root);
        // The drawers need measured sizes before DrawerLayout can place them open or closed.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);
    }

    private static TransitionInfo side(boolean leftSide, Boolean visible, Boolean animate, Boolean enabled, Integer width) {
        TransitionInfo options = new TransitionInfo();
        // sideOptions.first is the left side and second the right; within SideOptions, first,
        // second and third hold visible, animate and enabled.
        SideOptions side = (SideOptions) (leftSide ? options.sideOptions.first : options.sideOptions.second);
        side.first = new BoolParam(visible);
        side.second = new BoolParam(animate);
        side.third = new BoolParam(enabled);
        side.width = new NumberParam(width);
        return options;
    }

    private void settle() {
        // Each step advances the looper by 200 ms and calls computeScroll so the drawer's scroller
        // moves; five steps give about one second for a close to finish.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            menu.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sidesOpenAndCloseAppearAndBackClosesAnOpenSideFirst() {
        // onDetach applies the side options: left visible with animate false opens it at once, so
        // no settle is needed before checking.
        drawer.onDetach(side(true, true, false, null, null));
        assertTrue(menu.isDrawerOpen(Gravity.LEFT));
        assertTrue(left.visible);
        assertSame(left, drawer.getActivePanel());
        assertSame(left, drawer.getPanelForView(left.getView()));

        // Back closes an open side and reports it handled; with both sides closed it returns
        // false, so back can go on to others.
        assertTrue(drawer.handleBackPressed(new BackRequest()));
        settle();
        assertFalse(menu.isDrawerOpen(Gravity.LEFT));
        assertFalse(left.visible);
        assertSame(center, drawer.getActivePanel());
        assertFalse(drawer.handleBackPressed(new BackRequest()));

        drawer.onDetach(side(false, true, false, null, null));
        assertTrue(menu.isDrawerOpen(Gravity.RIGHT));
        assertTrue(right.visible);
        // visible false closes the right side again and hides its panel.
        drawer.onDetach(side(false, false, false, null, null));
        assertFalse(menu.isDrawerOpen(Gravity.RIGHT));
        assertFalse(right.visible);
    }

    @Test
    public void childOptionsLockASideSetItsWidthAndReachTheParent() {
        ParentController parent = new ParentController();
        drawer.parent = parent;
        // A hidden top bar on the drawer's own options, used to check that applyLayout passes it
        // up to the parent.
        drawer.options.topBar.visible = new params.BoolParam(false);

        // enabled false locks the left side closed while the right stays unlocked; width 280 is in
        // dp and becomes 280 times the display density in pixels.
        drawer.applyLayout(side(true, null, null, false, 280), left);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, menu.getDrawerLockMode(Gravity.LEFT));
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, menu.getDrawerLockMode(Gravity.RIGHT));
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        assertEquals((int) (280 * density), left.getView().getLayoutParams().width);
        assertTrue(parent.options.topBar.visible.isFalse());

        // updateState merges enabled true into the drawer's own options, and the lock is checked
        // after onAttach applies those merged options.
        drawer.updateState(side(true, null, null, true, null), left);
        assertEquals(Boolean.TRUE, ((BoolParam) ((SideOptions) drawer.options.sideOptions.first).third).orElse(null));
        drawer.onAttach(drawer.options);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, menu.getDrawerLockMode(Gravity.LEFT));
    }
}
