// Stand-in for Kotlin coroutines' CoroutineExceptionHandler, which MiscUtils names in its own package; only the
// member called.
package app.ui.util;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineErrorHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable exception);
}
