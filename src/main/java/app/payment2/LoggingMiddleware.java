/*
 * Logs each action's string form through a fixed logger when enabled, then passes the action on
 * unchanged, so logging never alters dispatch.
 */
package app.payment2;

import androidx.lifecycle.ApiFunctions;
import app.checkout.state.CheckoutStateStore;
import app.store.ActionHandler;
import app.store.Middleware;
import app.store.MiddlewareChain;
import actions.Action;
import app.util.CacheExtension;
import kotlin.jvm.functions.Function1;

public final class LoggingMiddleware implements Middleware {
    public final Function1 logger;
    public final boolean logEnabled;

    public LoggingMiddleware(boolean logEnabled) {
        Function1 defaultLogger = ApiFunctions.STORE_LOGGER;

        this.logEnabled = logEnabled;
        // The logger is always ApiFunctions.STORE_LOGGER; only the enabled flag comes from the
        // caller.
        this.logger = defaultLogger;
    }

    @Override
    public Action intercept(CheckoutStateStore state, Action action, MiddlewareChain chain, ActionHandler dispatcher) {
        CacheExtension.checkParam(state, "state");

        // With the flag false nothing is formatted, so toString is not called on the action.
        if (this.logEnabled) {
            this.logger.invoke(action.toString());
        }

        return chain.proceed(state, action);
    }
}
