/*
 * Times work from construction with elapsedRealtime, which ignores wall-clock changes, and logs
 * one debug line on the first finish. track ties finishing to a promise.
 */
package tracing;

import android.os.SystemClock;
import android.util.Log;

import async.promise.PromiseChain;
import kotlin.Unit;

/**
 * A named stretch of work, timed from its start; when it finishes its name, duration and outcome
 * go to the log. It finishes once; later finishes do nothing.
 */
public class Span {

    private static final String TAG = "PaySdkTrace";

    public final String name;

    private final long startedAt = SystemClock.elapsedRealtime();

    /**
     * Guarded by the synchronized finish, so concurrent finishes log exactly once.
     */
    private boolean finished;

    public Span(String name) {
        this.name = name;
    }

    public void finish() {
        finish(null);
    }

    /** Finishes the span, naming the error it ended with, or none for a success. */
    public synchronized void finish(Throwable error) {
        if (finished) {
            return;
        }
        finished = true;
        long duration = SystemClock.elapsedRealtime() - startedAt;
        if (error == null) {
            Log.d(TAG, name + " finished in " + duration + " ms");
        } else {
            // If getMessage returns null, the log line shows "null".
            Log.d(TAG, name + " failed in " + duration + " ms: " + error.getMessage());
        }
    }

    /** Finishes the span when the promise settles; the promise itself is left as it is. */
    public PromiseChain track(PromiseChain promise) {
        // The result of then is dropped; the caller gets the original promise back.
        promise.then(value -> {
            finish(null);
            return Unit.INSTANCE;
        }, error -> {
            finish((Throwable) error);
            return Unit.INSTANCE;
        });
        return promise;
    }
}
