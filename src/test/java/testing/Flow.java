/*
 * Lets tests wait for asynchronous work whose results land on Robolectric's main looper, and lets
 * a Kotlin callback hand its result to a test. Flow.await is the single polling loop: Catch.await
 * reuses it, waiting on the flag that invoke sets.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import result.Outcome;

/** Waits for work that ends on the main thread, and catches what a callback receives. */
public final class Flow {

    /** Runs the main thread, its clock moving on as the wait goes, until done holds. */
    public static void await(BooleanSupplier done) {
        // The deadline is wall-clock time, 10 seconds from the first check, so a condition that
        // never becomes true fails the test instead of hanging it.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // idleFor moves the paused main looper's clock forward 10 ms and runs the tasks that
            // come due, so delayed posts fire; the short sleep gives background threads time to
            // post their work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A callback that keeps the raw value of the Result it receives. */
    public static final class Catch implements Function1<Object, Unit> {
        public Object value;
        public boolean called;

        @Override
        public Unit invoke(Object boxed) {
            // Kotlin passes a Result to this callback as a boxed object. The value is stored
            // before called is set because await polls called and then reads value.
            value = Outcome.unbox(boxed);
            called = true;
            return Unit.INSTANCE;
        }

        public Object await() {
            Flow.await(() -> called);
            return value;
        }

        public Throwable error() {
            // Waits for the callback first, so error() can be called right after starting the
            // work.
            return Outcome.exceptionOf(await());
        }
    }
}
