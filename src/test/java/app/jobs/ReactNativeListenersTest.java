/*
 * Covers two listeners. UpdateSuccessListener takes an update-info result and either starts the
 * requested update on SpReactNativeInAppUpdatesModule or rejects the React promise.
 * DispatchHandler kind 0 acts as a window-insets listener that reports keyboard height and state
 * to ReanimatedKeyboardEventListener. Each update case runs through an already completed Task and
 * an idled main looper, so the promise is settled when startUpdate returns.
 */
package app.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.bridge.PromiseImpl;
import com.google.android.gms.tasks.Tasks;
import com.sudoplz.rninappupdates.SpReactNativeInAppUpdatesModule;
import com.swmansion.reanimated.keyboardObserver.ReanimatedKeyboardEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appupdates.UpdateInfoResult;
import updates.UpdateDetails;

/** UpdateSuccessListener starting an in-app update, and DispatchHandler as the keyboard's insets listener. */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeListenersTest {

    private static PromiseImpl startUpdate(SpReactNativeInAppUpdatesModule module, int updateType,
            UpdateInfoResult info) {
        PromiseImpl promise = new PromiseImpl();
        // Task success listeners run on the main thread, so the looper must be idled before the
        // promise holds a value or an error.
        Tasks.forResult(info).addOnSuccessListener(new UpdateSuccessListener(module, promise, updateType));
        shadowOf(Looper.getMainLooper()).idle();
        return promise;
    }

    @Test
    public void updateInfoStartsTheAskedUpdate() {
        SpReactNativeInAppUpdatesModule module = new SpReactNativeInAppUpdatesModule();
        // The two booleans let a flexible update start and an immediate one fail, as the outcomes
        // below show.
        UpdateInfoResult flexibleOnly = new UpdateInfoResult("com.example.app", 42, UpdateDetails.UPDATE_AVAILABLE, 0,
                true, false);

        assertEquals("Done", startUpdate(module, UpdateDetails.FLEXIBLE, flexibleOnly).value);
        PromiseImpl immediate = startUpdate(module, UpdateDetails.IMMEDIATE, flexibleOnly);
        // Asking for an update type the info does not allow rejects with code Error and starts
        // nothing.
        assertEquals("Error", immediate.error.getString("code"));
        UpdateInfoResult none = new UpdateInfoResult(null, 0, UpdateDetails.UPDATE_NOT_AVAILABLE, 0, false, false);
        // An unavailable update rejects with this message even for the allowed flexible type.
        assertEquals("no update is available", startUpdate(module, UpdateDetails.FLEXIBLE, none).error
                .getString("message"));

        // Only the first request started an update, recorded as its type and the module's request
        // code.
        assertEquals(1, module.startedUpdates.size());
        assertArrayEquals(new int[] {UpdateDetails.FLEXIBLE, SpReactNativeInAppUpdatesModule.IN_APP_UPDATE_REQUEST_CODE},
                module.startedUpdates.get(0));
    }

    @Test
    public void keyboardHeightComesFromTheWindowInsets() {
        Context context = RuntimeEnvironment.getApplication();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout rootView = new FrameLayout(context);
        ReanimatedKeyboardEventListener keyboard = new ReanimatedKeyboardEventListener();
        List<String> received = new ArrayList<>();
        keyboard.subscribeForKeyboardEvents((state, height) -> received.add(state + ":" + height));
        // Kind 0 ties the keyboard listener to the root view; registering through ViewCompat lets
        // the compat dispatch below reach it.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new DispatchHandler(keyboard, rootView, 0));

        // Insets are in pixels, so the dp sizes are scaled by the display density and rounded.
        WindowInsetsCompat open = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, Math.round(336 * density)))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, Math.round(48 * density)))
                .build();
        WindowInsetsCompat applied = ViewCompat.dispatchApplyWindowInsets(rootView, open);
        // The listener hands the insets back unchanged, so views below it still see them.
        assertEquals(open, applied);
        // The height is the IME inset less the navigation bar, back in dp: 336 − 48 = 288.
        assertEquals(288, keyboard.height);
        assertEquals(ReanimatedKeyboardEventListener.OPEN, keyboard.state);

        // With no IME inset, the keyboard counts as closed and the height drops to 0.
        ViewCompat.dispatchApplyWindowInsets(rootView, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, Math.round(48 * density)))
                .build());
        assertEquals(0, keyboard.height);
        // Each change is reported once as state:height, with OPEN as 2 and CLOSED as 0.
        assertEquals(List.of("2:288", "0:0"), received);
        assertTrue(keyboard.state == ReanimatedKeyboardEventListener.CLOSED);
    }
}
