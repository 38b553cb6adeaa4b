/*
 * Builds the navigation pieces straight on one FragmentActivity under Robolectric, wires their
 * fields by hand and prints what each did. run calls five sections in a fixed order, and they
 * share only the activity. Only the side-menu section calls setContentView, so the later sections
 * attach their views to fresh FrameLayouts instead. settle moves the main looper clock forward so
 * that posted work, delayed work and animations finish between steps.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SlotHolder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.animation.LayoutAnimationListener;
import app.components.ComponentDescriptor;
import app.core.MultiTypeHandler;
import app.core.PayButton;
import app.core.PayButtonBinder;
import app.core.TransitionInfo;
import app.drawer.DrawerController;
import app.events.EventEmitter;
import app.icons.IconResolver;
import app.jobs.DispatchHandler;
import app.lambda.ButtonStyler;
import app.modal.ModalContainer;
import app.navigation.ImageLoader;
import app.navigation.Navigator;
import app.screen.InsetsLayout;
import app.screen.NavigationScreen;
import app.ui.CoordinatorProvider;
import app.ui.ScreenOptions;
import app.ui.TransitionViewHolder;
import back.BackRequest;
import bottomtabs.BottomTabsController;
import commands.CommandListener;
import jallerix.JalleRixButton;
import options.SheetOptions;
import options.SideOptions;
import param.BoolParam;
import sheetview.PaySheetView;
import sidemenu.SideMenuLayout;
import sidemenu.SideMenuRoot;
import stacks.StackController;
import state.StateValue;
import util.SheetConfig;
import values.ColorValue;
import values.TextValue;

/**
 * The screen-navigation pieces on the navigation library's stand-ins under Robolectric: the side menu, the external
 * component screen, the component host, a stack's setRoot and push, the modal container, a button icon and the
 * layout animation listener, each printing what it did. Run it with
 * `mvn -q test -Dtest=NavigationExample -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationExample {

    /**
     * Built once per test instance through setup, so the activity has been created, started and
     * resumed before any section uses it.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Each call makes a new holder with a fresh TransitionInfo, so two calls with the same id give
     * two distinct screens.
     */
    private TransitionViewHolder screen(String id) {
        return new TransitionViewHolder(activity, id, new TransitionInfo());
    }

    private static void settle(SideMenuLayout menu) {
        // Five steps of 200 ms make one second of looper time. computeScroll is called by hand
        // after each step so the menu layout's scrolling keeps up with the clock.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // A null menu means there is nothing to scroll, and only the clock moves.
            if (menu != null) {
                menu.computeScroll();
            }
        }
    }

    @Test
    public void run() {
        sideMenu();
        componentScreen();
        componentHost();
        stack();
        overlaysIconAndAnimations();
    }

    private void sideMenu() {
        TransitionViewHolder center = screen("center");
        TransitionViewHolder left = screen("left");
        DrawerController drawer = new DrawerController(activity, new MultiTypeHandler(1), "menu", new TransitionInfo(),
                new PayButtonBinder(null, left, screen("right")), new CoordinatorProvider());
        // Panels and parents are wired in both directions by plain assignment, so the controller
        // and its panels can reach each other without any attach step.
        drawer.centerPanel = center;
        drawer.leftPanel = left;
        center.parent = drawer;
        left.parent = drawer;
        SideMenuRoot root = (SideMenuRoot) drawer.getView();
        // -1 is MATCH_PARENT. The center view fills the layout, while the left view is 300 wide
        // with LEFT gravity, which makes it the drawer.
        root.menuLayout.addView(center.getView(), new DrawerLayout.LayoutParams(-1, -1));
        root.menuLayout.addView(left.getView(), new DrawerLayout.LayoutParams(300, -1, Gravity.LEFT));
        activity.setContentView(root);
        // The root is measured and laid out by hand at 1000 by 2000, so the drawer has real sizes
        // before it is opened.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);

        // The options set the first side flag to true and the second to false. onDetach receives
        // them, and the print that follows shows which side ended up open.
        TransitionInfo open = new TransitionInfo();
        ((SideOptions) open.sideOptions.first).first = new BoolParam(true);
        ((SideOptions) open.sideOptions.first).second = new BoolParam(false);
        drawer.onDetach(open);
        System.out.println("side menu, left opened: open " + root.isSideOpen(3) + ", left panel visible " + left.visible
                + ", active " + drawer.getActivePanel().id);
        // Prints whether the first back press was handled. settle then lets the drawer finish
        // moving, and the second press shows how back is handled once that has happened.
        boolean handled = drawer.handleBackPressed(new BackRequest());
        settle(root.menuLayout);
        System.out.println("side menu, back: handled " + handled + ", open " + root.isSideOpen(3)
                + ", left panel visible " + left.visible + ", active " + drawer.getActivePanel().id
                + "; back again handled " + drawer.handleBackPressed(new BackRequest()));
    }

    private void componentScreen() {
        EventEmitter emitter = new EventEmitter();
        TextView map = new TextView(activity);
        NavigationScreen screen = new NavigationScreen(activity, new MultiTypeHandler(1), "Component1",
                new ScreenOptions(), new ComponentDescriptor("NativeMap", null), () -> () -> map, new Navigator(),
                emitter, new InsetsLayout(), new TransitionInfo());
        BottomTabsController tabs = new BottomTabsController();
        // layout gives the tabs view a height of 56 directly, with no measure pass, so the inset
        // has a tab bar height to add.
        tabs.bottomTabs = new View(activity);
        tabs.bottomTabs.layout(0, 0, 100, 56);
        screen.parent = tabs;
        // The screen's view needs a parent before applyBottomInset, which is read back below
        // through the view's margin layout params.
        new FrameLayout(activity).addView(screen.getView());
        // onShown, setIdentifier and onHidden run in this order. Every event they emit is
        // collected in emitter.sent and printed in the order it was sent.
        screen.onShown();
        screen.setIdentifier("save");
        screen.onHidden();
        screen.applyBottomInset();
        System.out.println("component screen events:");
        emitter.sent.forEach(event -> System.out.println("  " + event));
        System.out.println("component screen bottom inset (56 px tabs + navigation bar): "
                + ((ViewGroup.MarginLayoutParams) screen.getView().getLayoutParams()).bottomMargin);
    }

    private void componentHost() {
        JalleRixButton host = new JalleRixButton(activity, new SheetConfig(new SheetOptions()));
        // The first StateValue becomes the host's label and the second becomes the view's
        // component id, as JalleRixButtonTest checks.
        host.sources = new SlotHolder(new StateValue("CartButton"), new StateValue("cart1"));
        host.onStart();
        host.onStop();
        System.out.println("component host " + host.getLabel() + " sent " + ((PaySheetView) host.getContentView()).sent);
    }

    private void stack() {
        List<String> reported = new ArrayList<>();
        // Records every outcome in reported in the order the callbacks arrive, so the print shows
        // one entry per dispatched action.
        CommandListener listener = new CommandListener() {
            @Override
            public void onSuccess(String childId) {
                reported.add("done " + childId);
            }

            @Override
            public void onError(String message) {
                reported.add("error: " + message);
            }
        };
        StackController stack = new StackController();
        stack.activity = activity;
        new DispatchHandler(screen("A"), listener, 7).applyAction(stack);
        // getView falls between the two pushes of A, so the first push happens before the stack
        // has a view and the second after.
        stack.getView();
        new DispatchHandler(screen("A"), listener, 7).applyAction(stack);
        new DispatchHandler(screen("B"), listener, 7).applyAction(stack);
        // Lets any push transition run to its end before setRoot replaces the children.
        settle(null);
        new DispatchHandler(List.of(screen("C"), screen("D")), listener, 6).applyAction(stack);
        settle(null);
        List<String> ids = new ArrayList<>();
        // Children are read after setRoot, so the ids show what the stack holds once the root is
        // replaced.
        stack.getChildren().forEach(child -> ids.add(((TransitionViewHolder) child).id));
        System.out.println("stack push A, push A again, push B, setRoot [C, D]: " + reported + ", children " + ids);
    }

    private void overlaysIconAndAnimations() {
        ModalContainer modals = new ModalContainer(activity);
        modals.modalsLayout = new CoordinatorLayout(activity);
        View overlay = new View(activity);
        // The overlay is added through a new FrameLayout. The check below compares the overlay's
        // grandparent, so it holds when that FrameLayout was placed on modalsLayout with the
        // overlay inside it.
        modals.addViewToContainer(new FrameLayout(activity), overlay, new FrameLayout.LayoutParams(-1, -1));
        System.out.println("overlay placed on the modals layout: "
                + (((View) overlay.getParent()).getParent() == modals.modalsLayout));

        PayButton button = new PayButton();
        // The icon is named by a drawable resource name. CUSTOM mode with customColor red decides
        // the tint applied below.
        button.icon = new TextValue("yandexpay_avatar_background");
        button.tintMode = PayButton.TintMode.CUSTOM;
        button.customColor = new ColorValue(Color.RED);
        MenuItem item = new PopupMenu(activity, overlay).getMenu().add("Save");
        // The print reports only the class names of the drawable and of its colour filter that end
        // up on the item.
        new ButtonStyler(activity, button, new IconResolver(activity, ImageLoader.INSTANCE)).handleMenuItem(item);
        System.out.println("menu item icon: " + item.getIcon().getClass().getSimpleName() + " tinted by "
                + item.getIcon().getColorFilter().getClass().getSimpleName());

        View bar = new View(activity);
        // A parent is needed so the bar has FrameLayout params. Starting them at 10 by 10 makes
        // any change in width visible afterwards.
        new FrameLayout(activity).addView(bar, new FrameLayout.LayoutParams(10, 10));
        ValueAnimator width = ValueAnimator.ofFloat(10f, 240f);
        // Two listeners with different second arguments act on the same bar, one fed from 10 to
        // 240 and the other from 1 to 0.5.
        width.addUpdateListener(new LayoutAnimationListener(bar, 0));
        ValueAnimator alpha = ValueAnimator.ofFloat(1f, 0.5f);
        alpha.addUpdateListener(new LayoutAnimationListener(bar, 3));
        width.start();
        alpha.start();
        // One second of looper time is longer than a ValueAnimator's default 300 ms, so both
        // animators reach their end values before the print.
        settle(null);
        System.out.println("animated bar: width " + bar.getLayoutParams().width + ", alpha " + bar.getAlpha());
    }
}
