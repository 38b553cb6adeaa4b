/*
 * ExecutorService that hands every call, unchanged, to a wrapped DelegatingExecutorService, which
 * in turn forwards to its own ExecutorService. Each call therefore passes through two layers
 * before running. All methods are final, so subclasses add construction logic only and cannot
 * alter dispatch.
 */
package async.promise;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingExecutorBase implements ExecutorService {
    /**
     * Must be non-null. The constructor stores it as given, so a null shows up as a
     * NullPointerException on the first forwarded call.
     */
    public final DelegatingExecutorService executor;

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return this.executor.invokeAll(collection, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.executor.invokeAny(collection);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return this.executor.invokeAny(collection, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        // Shuts down the shared delegate itself. When several wrappers share one executor, as
        // default-constructed DefaultPromiseExecutors do, all of them stop accepting work.
        this.executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.executor.shutdownNow();
    }

    /**
     * The returned Future comes straight from the delegate, so cancelling it acts on the
     * underlying task.
     */
    @Override
    public final Future submit(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return this.executor.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.executor.submit(callable);
    }

    public DelegatingExecutorBase(DelegatingExecutorService executor) {
        this.executor = executor;
    }
}
