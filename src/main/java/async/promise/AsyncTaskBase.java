/*
 * Abstract task base on ChainedDeferred. Construction checks the executor, bumps the shared
 * instanceCount and gives each task its own fresh ResultFuture in promise. resolved starts false
 * and chained starts empty.
 */
package async.promise;

import app.future.ResultFuture;
import app.util.Kicks;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncTaskBase extends ChainedDeferred {
    public boolean resolved;
    public final ResultFuture promise;

    public final ArrayList chained = new ArrayList();

    // Counts the tasks created so far.
    public static AtomicInteger instanceCount = new AtomicInteger(0);

    public AsyncTaskBase(DelegatingExecutorService delegatingExecutorService) {
        super(delegatingExecutorService);
        Kicks.checkParam((Object) delegatingExecutorService, "executorService");
        instanceCount.getAndIncrement();
        this.promise = new ResultFuture();
    }
}
