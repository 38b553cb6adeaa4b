// Stand-in for a Kotlin coroutines internal (the context key of the coroutine exception handler) that
// MiscUtils.handleCoroutineException reads; only the field read.
package coroutinekeys;

import kotlin.coroutines.CoroutineContext;

import app.ui.util.CoroutineErrorHandler;

public final class ContextKeys {
    public static final CoroutineContext.Key<CoroutineErrorHandler> exceptionHandlerKey =
            new CoroutineContext.Key<CoroutineErrorHandler>() {
            };

    private ContextKeys() {
    }
}
