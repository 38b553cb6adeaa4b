/*
 * Exercises DispatchHandler's navigation kinds on Robolectric views. Kinds 4, 5, 10 and 11 merge
 * options into a parent, 6 sets a stack's root, 7 pushes a child, and 9 applies stack insets to a
 * top bar or floating action button. One CommandListener records every success id and error
 * message in reported. Each test can therefore assert what was reported and when, before and after
 * settle advances the main looper so animations finish. The last test drives ButtonStyler through
 * a loaded icon to check its tint and background.
 */
package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.PayButton;
import app.core.TransitionInfo;
import app.icons.IconResolver;
import app.lambda.ButtonStyler;
import app.navigation.ImageLoader;
import app.ui.TransitionViewHolder;
import bottomtabs.BottomTabsController;
import commands.CommandListener;
import component.ComponentViewController;
import coordinator.AnchoredLayoutParams;
import drawables.BackgroundDrawable;
import fab.FabView;
import overlays.OverlayController;
import params.BoolParam;
import params.ColorParam;
import parents.ParentController;
import stacks.StackController;
import values.ColorValue;
import values.TextValue;
import views.TopBarLayout;

/** DispatchHandler's navigation kinds: option merging, setRoot, push, stack insets and the loaded button icon. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobsTest {

    /**
     * A fully created activity, so controllers and views built on it can be created and measured.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Success ids and error messages go into one list in the order they arrive.
     */
    private final List<String> reported = new ArrayList<>();
    private final CommandListener listener = new CommandListener() {
        @Override
        public void onSuccess(String childId) {
            reported.add(childId);
        }

        @Override
        public void onError(String message) {
            reported.add(message);
        }
    };

    private TransitionViewHolder screen(String id) {
        // Every screen gets fresh default options, so each test changes only the option it cares
        // about.
        return new TransitionViewHolder(activity, id, new TransitionInfo());
    }

    private StackController stack() {
        StackController stack = new StackController();
        // Set by hand because the stack is constructed here without arguments.
        stack.activity = activity;
        return stack;
    }

    private static void settle() {
        // Advancing the main looper by one second runs posted work and any animation shorter than
        // that, which is when delayed listener reports arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void childOptionsMergeIntoTheParentLessWhatEachKindClears() {
        TransitionViewHolder child = screen("child");
        BottomTabsController tabs = new BottomTabsController();
        // Both flags are false on the tabs controller, but after the kind 4 merge only topBar
        // visibility reaches the parent; bottom-tabs visibility is left unset.
        tabs.options.bottomTabsOptions.visible = new BoolParam(false);
        tabs.options.topBar.visible = new BoolParam(false);
        ParentController parent = new ParentController();
        new DispatchHandler(tabs, child, 4).applyAction(parent);
        assertTrue(parent.options.topBar.visible.isFalse());
        assertNull(parent.options.bottomTabsOptions.visible.value);

        // A stack does the reverse for the animate flags: kind 10 drops topBar.animate and keeps
        // bottomTabsOptions.animate.
        StackController stack = stack();
        stack.options.topBar.animate = new BoolParam(false);
        stack.options.bottomTabsOptions.animate = new BoolParam(false);
        parent = new ParentController();
        new DispatchHandler(stack, child, 10).applyAction(parent);
        assertNull(parent.options.topBar.animate.value);
        assertTrue(parent.options.bottomTabsOptions.animate.isFalse());

        // Kind 5 takes an options object directly rather than a child's options, and its topBar
        // visibility arrives in the parent unchanged.
        TransitionInfo overlayOptions = new TransitionInfo();
        overlayOptions.topBar.visible = new BoolParam(true);
        new DispatchHandler(new OverlayController(), overlayOptions, 5).applyAction(parent);
        assertTrue(parent.options.topBar.visible.isTrue());

        ComponentViewController component = new ComponentViewController();
        component.options.bottomTabsOptions.visible = new BoolParam(true);
        // Kind 11 for a component keeps bottom-tabs visibility, which kind 4 cleared.
        new DispatchHandler(component, child, 11).applyAction(parent);
        assertTrue(parent.options.bottomTabsOptions.visible.isTrue());
    }

    @Test
    public void setRootReplacesTheStack() {
        StackController stack = stack();
        TransitionViewHolder a = screen("A");
        // Before the stack has a view, setting the root only installs the child and reports
        // nothing.
        new DispatchHandler(List.of(a), listener, 6).applyAction(stack);
        assertSame(a, stack.getCurrentChild());
        assertTrue(reported.isEmpty());

        // Creating the view makes later setRoot calls run as visible changes, which report through
        // the listener.
        stack.getView();
        TransitionViewHolder b = screen("B");
        TransitionViewHolder c = screen("C");
        // With C's setRoot animation disabled, the replacement completes at once and reports the
        // top child's id synchronously.
        c.options.animations.setRoot.enabled = new BoolParam(false);
        new DispatchHandler(List.of(b, c), listener, 6).applyAction(stack);
        assertEquals(List.of("C"), reported);
        assertTrue(a.destroyed);
        assertEquals(List.of(b, c), new ArrayList<>(stack.getChildren()));
        // Only the bottom child hides its back button; the child above it shows one.
        assertFalse(b.options.topBar.backButton.visible);
        assertTrue(c.options.topBar.backButton.visible);

        TransitionViewHolder d = screen("D");
        // D keeps the default animation, so nothing is reported until the looper runs. After
        // settle, D is reported, B and C are destroyed and D's view is fully opaque.
        new DispatchHandler(List.of(d), listener, 6).applyAction(stack);
        assertEquals(List.of("C"), reported);
        settle();
        assertEquals(List.of("C", "D"), reported);
        assertTrue(b.destroyed && c.destroyed);
        assertEquals(1f, d.getView().getAlpha(), 0f);
    }

    @Test
    public void pushChecksTheIdThenShowsTheChild() {
        StackController stack = stack();
        TransitionViewHolder a = screen("A");
        new DispatchHandler(a, listener, 7).applyAction(stack);
        stack.getView();
        // A second child with id A is rejected through onError with this message, and the stack
        // still holds one child.
        new DispatchHandler(screen("A"), listener, 7).applyAction(stack);
        assertEquals(List.of("A stack can't contain two children with the same id: A"), reported);
        assertEquals(1, stack.size());

        TransitionViewHolder b = screen("B");
        b.options.animations.push.enabled = new BoolParam(false);
        stack.applyChildStyle(a, stack.options);
        // B's push animation is off, so B is reported at once and A's view leaves the stack view
        // without waiting.
        new DispatchHandler(b, listener, 7).applyAction(stack);
        assertEquals("B", reported.get(1));
        assertNull(a.getView().getParent());

        TransitionViewHolder c = screen("C");
        // C animates, so it stays in runningPushAnimations until settle finishes it. After that it
        // is reported and removed from the map, B's view is detached and C's view sits directly
        // under the stack view.
        new DispatchHandler(c, listener, 7).applyAction(stack);
        assertTrue(stack.animator.runningPushAnimations.containsKey(c));
        settle();
        assertEquals(List.of("C"), reported.subList(2, 3));
        assertTrue(stack.animator.runningPushAnimations.isEmpty());
        assertNull(b.getView().getParent());
        assertSame(stack.getView(), c.getView().getParent());
        assertFalse(a.options.topBar.backButton.visible == b.options.topBar.backButton.visible);
    }

    @Test
    public void aSharedElementPushRunsOnTheMainDispatcherAndCompletes() {
        StackController stack = stack();
        TransitionViewHolder a = screen("A");
        new DispatchHandler(a, listener, 7).applyAction(stack);
        stack.applyChildStyle(a, stack.options);
        TransitionViewHolder b = screen("B");
        // One shared-element pair naming photo on both the outgoing and incoming screens.
        b.options.animations.push.sharedElements.transitions.add(new String[] {"photo", "photo"});
        // The shared-element push finishes on the main looper; after settle B is current, reported
        // once and the only child view attached.
        new DispatchHandler(b, listener, 7).applyAction(stack);
        settle();
        assertSame(b, stack.getCurrentChild());
        assertEquals(List.of("B"), reported);
        assertTrue(stack.animator.runningPushAnimations.isEmpty());
        assertNull(a.getView().getParent());
        assertSame(stack.getView(), b.getView().getParent());
    }

    @Test
    public void stackInsetsPlaceTheTopBarAndTheFab() {
        StackController stack = stack();
        TransitionViewHolder top = screen("top");
        // The tabs view is laid out 56 px tall and set as the stack's parent, so the insets can
        // take the bottom tabs into account.
        new DispatchHandler(top, listener, 7).applyAction(stack);
        BottomTabsController tabs = new BottomTabsController();
        tabs.bottomTabs = new FrameLayout(activity);
        tabs.bottomTabs.layout(0, 0, 100, 56);
        stack.parent = tabs;
        TopBarLayout topBar = new TopBarLayout(activity);
        topBar.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, 40));
        stack.presenter.topBarView = topBar;

        // Kind 9 with the top bar view sets its top margin to what presenter.calculateTopMargin
        // gives for this stack and child.
        new DispatchHandler(stack, topBar, 9).applyAction(top);
        assertEquals(stack.presenter.calculateTopMargin(stack, top),
                ((ViewGroup.MarginLayoutParams) topBar.getLayoutParams()).topMargin);

        FabView fab = new FabView(activity);
        fab.setLayoutParams(new AnchoredLayoutParams(40, 40));
        // The tag carries the fab's 16 px base bottom margin.
        fab.setTag(io.fitbase.mthreeonetwoeightseven.R.id.fab_bottom_margin, 16);
        new DispatchHandler(stack, fab, 9).applyAction(top);
        // Applying twice still gives 16 + 56 = 72, not 128, so the margin is worked out from the
        // tag each time instead of being added onto.
        new DispatchHandler(stack, fab, 9).applyAction(top);
        assertEquals(16 + 56, ((ViewGroup.MarginLayoutParams) fab.getLayoutParams()).bottomMargin);
    }

    @Test
    public void aLoadedIconLandsTintedOnItsMenuItem() {
        PayButton button = new PayButton();
        // A drawable name that the loader resolves from local resources.
        button.icon = new TextValue("yandexpay_avatar_background");
        // A custom tint with red puts a PorterDuff colour filter on the loaded icon.
        button.tintMode = PayButton.TintMode.CUSTOM;
        button.customColor = new ColorValue(Color.RED);
        ButtonStyler styler = new ButtonStyler(activity, button, new IconResolver(activity, ImageLoader.INSTANCE));
        MenuItem item = new PopupMenu(activity, new FrameLayout(activity)).getMenu().add("Save");

        styler.handleMenuItem(item);
        Drawable icon = item.getIcon();
        assertTrue(icon.getColorFilter() instanceof PorterDuffColorFilter);

        // Once the icon background has a colour, the icon is wrapped in a BackgroundDrawable.
        button.iconBackground.color = new ColorParam(Color.BLUE);
        styler.handleMenuItem(item);
        assertTrue(item.getIcon() instanceof BackgroundDrawable);
    }
}
