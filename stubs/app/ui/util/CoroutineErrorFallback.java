// Stand-in for Kotlin coroutines' fallback exception handling, which MiscUtils names in its own package; only the
// member called. It hands the exception to the current thread's uncaught-exception handler.
package app.ui.util;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorFallback {
    private CoroutineErrorFallback() {
    }

    public static void handle(CoroutineContext context, Throwable exception) {
        // Goes straight to this handler, skipping the ServiceLoader-found handlers that
        // kotlinx.coroutines calls first.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
