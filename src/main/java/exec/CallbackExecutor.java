/*
 * Wraps one Handler bound to the main Looper: execute and schedule post to it, and clear drops
 * whatever is still queued.
 */
package exec;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs the API client's callbacks, and a screen's delayed work, on the main thread.
 */
public final class CallbackExecutor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Function0 task) {
        handler.post(task::invoke);
    }

    /** Runs the task after the delay, unless cleared first. */
    public void schedule(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }

    public void clear() {
        // A null token removes every pending post of this handler, from both execute and schedule,
        // but not work already running.
        handler.removeCallbacksAndMessages(null);
    }
}
