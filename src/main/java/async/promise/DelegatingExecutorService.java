/*
 * Forwarding ExecutorService: each method passes its arguments to the wrapped tasks executor and
 * returns its result untouched, with no queueing, tracking or error handling of its own. It is the
 * inner layer that DelegatingExecutorBase wraps. Its methods are final, so subclasses only decide
 * which ExecutorService to wrap.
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

public abstract class DelegatingExecutorService implements ExecutorService {
    /**
     * The executor that runs all work; shutdown, termination checks and awaiting all act on it
     * directly.
     */
    public final ExecutorService tasks;

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.tasks.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.tasks.execute(runnable);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.tasks.invokeAll(collection);
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return this.tasks.invokeAll(collection, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.tasks.invokeAny(collection);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return this.tasks.invokeAny(collection, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return this.tasks.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.tasks.isTerminated();
    }

    /**
     * Any wrapper above this object, including DelegatingExecutorBase, sees the shutdown, since
     * both report isShutdown from this same executor.
     */
    @Override
    public final void shutdown() {
        this.tasks.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.tasks.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return this.tasks.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return this.tasks.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return this.tasks.submit(callable);
    }

    /**
     * Stored as given, so a null executor fails only when the first method is called.
     */
    public DelegatingExecutorService(ExecutorService executorService) {
        this.tasks = executorService;
    }
}
