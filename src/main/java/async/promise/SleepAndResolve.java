/*
 * Runnable that blocks its thread for delayMillis, then resolves the Completer with Unit.
 */
package async.promise;

import app.util.Kicks;
import kotlin.Unit;

public final class SleepAndResolve implements Runnable {
    public final long delayMillis;
    public final Completer deferredPromise;

    @Override
    public final void run() {
        try {
            long delay = this.delayMillis;
            Completer completer = this.deferredPromise;
            Kicks.checkParam(completer, "$deferredPromise");
            // A negative delay makes Thread.sleep throw IllegalArgumentException, and an interrupt
            // throws InterruptedException; either way resolve is skipped.
            Thread.sleep(delay);
            completer.resolve(Unit.INSTANCE);
        } catch (Throwable th) {
            // rethrow never returns. The throw keyword only tells the compiler this path ends, and
            // the checked exception escapes run unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public SleepAndResolve(long delayMillis, Completer deferredPromise) {
        this.delayMillis = delayMillis;
        this.deferredPromise = deferredPromise;
    }
}
