package tracing;

import android.os.SystemClock;
import android.util.Log;

import async.promise.PromiseChain;
import kotlin.Unit;

/**
 * Times one request: from begin until the promise attached to it settles, logged under its name.
 */
public final class Trace {

    public final String name;

    private final long startedAt = SystemClock.elapsedRealtime();

    public Trace(String name) {
        this.name = name;
    }

    public void attach(PromiseChain promise) {
        promise.handle(value -> finish("ok"), error -> finish("failed"));
    }

    private Unit finish(String outcome) {
        Log.d("PayTrace", name + " " + outcome + " in " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
        return Unit.INSTANCE;
    }
}
