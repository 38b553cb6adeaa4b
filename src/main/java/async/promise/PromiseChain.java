package async.promise;

import kotlin.jvm.functions.Function1;

/**
 * Abstract promise API. Implementations define how then, catchError and finallyDo chain.
 */
public abstract class PromiseChain {
    public abstract PromiseChain then(Function1 onResolved, Function1 onRejected);

    public abstract void whenDone(Function1 callback);

    public abstract PromiseChain catchError(Function1 handler);

    public abstract PromiseChain finallyDo(Function1 action);
}
