/*
 * Executor that forwards every call to a DelegatingExecutorService. That is either a supplied one
 * or, by default, the shared ServiceExecutors.instance after a null check on it.
 */
package async.promise;

import app.util.Kicks;

public final class DefaultPromiseExecutor extends DelegatingExecutorBase {

    private static ServiceExecutor defaultExecutor() {
        ServiceExecutor serviceExecutor = ServiceExecutors.instance;
        Kicks.checkParam((Object) serviceExecutor, "executor");
        return serviceExecutor;
    }

    public DefaultPromiseExecutor() {
        super(defaultExecutor());
    }

    public DefaultPromiseExecutor(DelegatingExecutorService executor) {
        super(executor);
    }
}
