package async.promise;

import kotlin.jvm.functions.Function1;

/**
 * Abstract promise API. Implementations define how then, handle, flatMap and onError chain.
 */
public abstract class PromiseChain {
    public abstract PromiseChain then(Function1 onResolved, Function1 onRejected);

    public abstract PromiseChain flatMap(Function1 handler);

    public abstract PromiseChain handle(Function1 onValue, Function1 onError);

    public abstract void onError(Function1 handler);

    public abstract PromiseChain then(Function1 handler);

    /** then and onError under the names their callers use. */
    public final PromiseChain onSuccess(Function1 handler) {
        return then(handler);
    }

    public final PromiseChain next(Function1 handler) {
        return then(handler);
    }

    public final void onFailure(Function1 handler) {
        onError(handler);
    }
}
