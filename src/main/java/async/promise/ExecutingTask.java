/*
 * Task that submits a TriCallable block to its executor when built and can be rejected from
 * outside. Rejection completes the promise with an ErrorResult and cancels the future. When no
 * chained handler has set resolved, every handler in ChainedDeferred.holder receives the error.
 */
package async.promise;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.FutureTask;

import app.callable.CallableLambda;
import app.collections.CollectionUtils;
import app.functions.TriCallable;
import kotlin.jvm.functions.Function1;

public final class ExecutingTask extends AsyncTaskBase {
   public static final int DEFAULT_STATE = 0;
   public final FutureTask future;

   public final void reject(PromiseException error) {
      this.promise.complete(new ErrorResult(error));
      this.future.cancel(true);
      // Without an attached handler the error goes to the global handlers.
      if (!this.resolved) {
         Iterator iterator = CollectionUtils.toList((Set) ChainedDeferred.holder.handlers).iterator();

         while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(error);
         }
      }

   }

   public ExecutingTask(DelegatingExecutorService executorService, TriCallable block) {
      super(executorService);
      this.future = new FutureTask<>(new CallableLambda(block, this, 4));
      // Submission happens inside the constructor, so the work may start before the caller holds
      // the reference.
      this.executorService.execute(this.future);
   }
}
