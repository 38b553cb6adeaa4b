/*
 * Drives several React Native bridge pieces in one run and prints what the JS side would receive;
 * nothing is asserted. Play services task listeners added without an executor run on the main
 * thread, which Robolectric runs only on request. So every promise is read only after idle() has
 * drained that looper.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.views.view.ReactViewGroup;
import com.fitbase.MainApplication;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.sudoplz.rninappupdates.SpReactNativeInAppUpdatesModule;
import com.swmansion.reanimated.keyboardObserver.ReanimatedKeyboardEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.insets.EdgeInsets;
import app.jobs.DispatchHandler;
import app.jobs.UpdateSuccessListener;
import app.pager.events.PageScrollEvent;
import app.pager.events.PageScrollStateEvent;
import app.pager.events.PageSelectedEvent;
import app.ui.CallbackAdapter;
import app.ui.util.MiscUtils;
import appupdates.UpdateInfoResult;
import firebase.bridge.PromiseTaskListener;
import radius.RadiusSource;
import ui.widgets.CheckBoxView;
import updates.UpdateDetails;

/**
 * The React Native bridge pieces on the stand-in bridge: Firebase tasks settling JS promises, in-app update info,
 * pager events, the controlled checkbox, keyboard insets, the insets event and MiscUtils' helpers. Prints what the
 * JS side receives. Run it with `mvn -q test -Dtest=BridgeExample -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeExample {

    private static void idle() {
        // Runs everything queued on the main looper, so pending task listeners have fired.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Attaches a PromiseTaskListener with the given id, drains the looper so the completion
     * reaches it, and returns the promise's string form; without idle() the promise would still be
     * unsettled.
     */
    private static String complete(int id, Task<?> task) {
        PromiseImpl promise = new PromiseImpl();
        task.addOnCompleteListener(new PromiseTaskListener(promise, id));
        idle();
        return promise.toString();
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();

        System.out.println("== Firebase tasks -> JS promises");
        // The four tasks cover a string result, a boolean, a failure and a null result; each id is
        // passed to the listener unchanged.
        System.out.println("analytics getAppInstanceId (id 4): " + complete(4, Tasks.forResult("a1b2c3")));
        System.out.println("crashlytics (id 9): " + complete(9, Tasks.forResult(true)));
        System.out.println("messaging getToken (id 10): "
                + complete(10, Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"))));
        System.out.println("perf (id 20): " + complete(20, Tasks.forResult(null)));

        System.out.println("== in-app updates");
        UpdateInfoResult info = new UpdateInfoResult("com.example.app", 42, UpdateDetails.UPDATE_AVAILABLE, 3, true,
                false);
        PromiseImpl checked = new PromiseImpl();
        // checkNeedsUpdate uses the generic PromiseTaskListener as a success listener and as a
        // failure listener. startUpdate uses UpdateSuccessListener once for each update type on
        // the same info. The single idle() below settles all four promises.
        Tasks.forResult(info).addOnSuccessListener(new PromiseTaskListener(checked, 0));
        PromiseImpl failed = new PromiseImpl();
        Tasks.forException(new IllegalStateException("store unreachable"))
                .addOnFailureListener(new PromiseTaskListener(failed, 0));
        SpReactNativeInAppUpdatesModule module = new SpReactNativeInAppUpdatesModule();
        PromiseImpl flexible = new PromiseImpl();
        Tasks.forResult(info).addOnSuccessListener(new UpdateSuccessListener(module, flexible, UpdateDetails.FLEXIBLE));
        PromiseImpl immediate = new PromiseImpl();
        Tasks.forResult(info).addOnSuccessListener(new UpdateSuccessListener(module, immediate,
                UpdateDetails.IMMEDIATE));
        idle();
        System.out.println("checkNeedsUpdate: " + checked);
        System.out.println("checkNeedsUpdate, store down: " + failed);
        System.out.println("startUpdate flexible: " + flexible + "; immediate: " + immediate);

        System.out.println("== pager events");
        RCTEventEmitter emitter = new RCTEventEmitter();
        new PageScrollStateEvent(11, "dragging").dispatch(emitter);
        new PageScrollEvent(11, 0, 0.5f).dispatch(emitter);
        new PageSelectedEvent(11, 1).dispatch(emitter);
        // The emitter records each dispatch in order, so the three lines print in dispatch order.
        emitter.received.forEach(System.out::println);

        System.out.println("== checkbox");
        CheckBoxView checkBox = new CheckBoxView(new ContextThemeWrapper(app,
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        CompoundButton.OnCheckedChangeListener onChange = (button, checked1) ->
                System.out.println("JS onChange: " + checked1 + " (shown: " + button.isChecked() + ")");
        checkBox.setOnCheckedChangeListener(onChange);
        // A click toggles the box and fires onChange with the new value, which the box already
        // shows.
        checkBox.performClick();
        // Removing the listener around the programmatic set means JS is not told of a change it
        // made itself; the listener is attached again for later taps.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setCheckedSilently(true);
        checkBox.setOnCheckedChangeListener(onChange);
        System.out.println("JS set on=true silently, shown: " + checkBox.isChecked());

        System.out.println("== keyboard insets");
        ReactRootView root = new ReactRootView(app);
        ReanimatedKeyboardEventListener keyboard = new ReanimatedKeyboardEventListener();
        keyboard.subscribeForKeyboardEvents((state, height) ->
                System.out.println("JS keyboard: state " + state + ", height " + height + " dp"));
        // DispatchHandler receives the root's window insets and passes them on to the keyboard
        // listener, whose subscriber prints each state and height.
        ViewCompat.setOnApplyWindowInsetsListener(root, new DispatchHandler(keyboard, root, 0));
        float density = app.getResources().getDisplayMetrics().density;
        // Insets are given in pixels, dp times density rounded, so the printed heights can be
        // compared with 336 and 48 dp.
        Insets navigationBar = Insets.of(0, 0, 0, Math.round(48 * density));
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, Math.round(336 * density)))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), navigationBar).build());
        // This second dispatch carries no IME inset, as after the keyboard has gone away.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), navigationBar).build());
        // The adapter converts these pixel insets back to dp, giving 24 at the top and 48 at the
        // bottom.
        System.out.println("insets event: "
                + new CallbackAdapter(new EdgeInsets(24f * density, 0f, 48f * density, 0f), 0).getEventData());

        System.out.println("== MiscUtils");
        // Set before getColorProp, as in the helper tests, because that call is given no context.
        MainApplication.application = app;
        JavaOnlyArray paths = new JavaOnlyArray();
        paths.pushString("?attr/noSuchColour");
        paths.pushString("@android:color/holo_red_dark");
        JavaOnlyMap platformColor = new JavaOnlyMap();
        platformColor.putArray("resource_paths", paths);
        System.out.println("PlatformColor" + paths + ": #" + Integer.toHexString(MiscUtils.getColorProp(platformColor)));
        System.out.println("mapOf: " + MiscUtils.mapOf("topChange", "onChange"));
        TextPaint paint = new TextPaint();
        // The text size is scaled by density, so the lines, which are reported in dp, describe 30
        // dp text.
        paint.setTextSize(30f * density);
        String text = "Hello\nworld";
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 1000).build();
        for (Object line : MiscUtils.getLineMetrics(text, layout, paint, app).toArrayList()) {
            java.util.Map<?, ?> metrics = (java.util.Map<?, ?>) line;
            // The first line's text ends in a newline, which is escaped so each line prints on one
            // row.
            System.out.println("line \"" + String.valueOf(metrics.get("text")).replace("\n", "\\n") + "\": y "
                    + metrics.get("y") + ", height " + metrics.get("height") + ", baseline " + metrics.get("baseline"));
        }
        ReactViewGroup card = new ReactViewGroup(app);
        card.setOverflow("hidden");
        card.setBorderRadius(16f);
        ReactViewGroup image = new ReactViewGroup(app);
        card.addView(image);
        // The anonymous RadiusSource overrides nothing, so the image's radius comes from the
        // clipped card, 16.
        System.out.println("overflow radius of an image in a clipped card: "
                + MiscUtils.getOverflowHiddenRadius(new RadiusSource() {
                }, image));
        View slider = new View(app);
        // The slider is added under the root so dispatchTouch can reach the ReactRootView, whose
        // gestureViews then holds one view.
        root.addView(slider);
        MiscUtils.dispatchTouch(slider, MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                1f, 1f, 0));
        System.out.println("native gestures started under the root: " + root.gestureViews.size());
    }
}
