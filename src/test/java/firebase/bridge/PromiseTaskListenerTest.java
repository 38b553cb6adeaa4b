/*
 * Checks that PromiseTaskListener settles a React Native promise from a Play services task for
 * every id range. Each check builds an already finished task, attaches the listener, drains the
 * main looper so the callback runs, and then reads the promise's value or error. The tests split
 * the ids into ranges: 0 to 8, 9, 10 to 17, and 18 to 25 plus -1. A last test uses the same
 * listener class as a success listener for an update check and as a failure listener.
 */
package firebase.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import updates.UpdateDetails;

/** Task results reaching JS promises, the ids grouped by the module whose callback they pick. */
@RunWith(RobolectricTestRunner.class)
public class PromiseTaskListenerTest {

    private static PromiseImpl complete(int id, Task<?> task) {
        PromiseImpl promise = new PromiseImpl();
        // The listener is attached for completion. Its callback is delivered through the main
        // looper, so idle must run before the promise is read.
        task.addOnCompleteListener(new PromiseTaskListener(promise, id));
        shadowOf(Looper.getMainLooper()).idle();
        return promise;
    }

    /** Each id resolves with the task's result and rejects a failure with Firebase's code and the message. */
    private static void assertSettles(int id) {
        // On success the value must equal the task's result exactly.
        assertEquals("id " + id, "result " + id, complete(id, Tasks.forResult("result " + id)).value);
        PromiseImpl failed = complete(id, Tasks.forException(new IllegalStateException("failure " + id)));
        assertEquals("id " + id, "failure " + id, failed.error.getString("message"));
        // For a plain IllegalStateException the userInfo holds "unknown" as both code and
        // nativeErrorCode, and the exception's message twice.
        assertEquals("id " + id, Map.of("code", "unknown", "nativeErrorCode", "unknown",
                "message", "failure " + id, "nativeErrorMessage", "failure " + id),
                failed.error.getMap("userInfo").toHashMap());
    }

    @Test
    public void analyticsIds() {
        for (int id = 0; id <= 8; id++) {
            assertSettles(id);
        }
    }

    @Test
    public void crashlyticsId() {
        // Id 9 must also pass a Boolean result through unchanged, as Boolean.TRUE.
        assertEquals(Boolean.TRUE, complete(9, Tasks.forResult(true)).value);
        assertSettles(9);
    }

    @Test
    public void messagingIds() {
        for (int id = 10; id <= 17; id++) {
            assertSettles(id);
        }
    }

    @Test
    public void perfIdsAndAnyOtherId() {
        for (int id = 18; id <= 25; id++) {
            assertSettles(id);
        }
        // -1 lies outside every range and must still settle the same way.
        assertSettles(-1);
    }

    @Test
    public void inAppUpdateInfoAndFailures() {
        PromiseImpl checked = new PromiseImpl();
        // Traced against the assertion below: the constructor's 3, true and false come back as
        // updatePriority 3, isFlexibleUpdateAllowed true and isImmediateUpdateAllowed false, and
        // UPDATE_AVAILABLE comes back as 2.
        Tasks.forResult(new UpdateDetails("com.example.app", 42, UpdateDetails.UPDATE_AVAILABLE, 3, true, false))
                .addOnSuccessListener(new PromiseTaskListener(checked, 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of("updateAvailability", 2, "isImmediateUpdateAllowed", false,
                "isFlexibleUpdateAllowed", true, "updatePriority", 3, "versionCode", 42,
                "packageName", "com.example.app"), ((ReadableMap) checked.value).toHashMap());

        // As failure listeners, ids 0 and 5 reject with the code "Exception" and the exception's
        // toString as the message. This differs from the completion path, which uses the code
        // "unknown" and the bare message.
        for (int id : new int[] {0, 5}) {
            PromiseImpl failed = new PromiseImpl();
            Tasks.forException(new IllegalStateException("store unreachable"))
                    .addOnFailureListener(new PromiseTaskListener(failed, id));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Exception", failed.error.getString("code"));
            assertEquals("java.lang.IllegalStateException: store unreachable", failed.error.getString("message"));
        }
    }
}
