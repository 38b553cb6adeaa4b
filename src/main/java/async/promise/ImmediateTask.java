/*
 * Task settled at construction: one constructor completes its promise with a ValueResult and the
 * other with an ErrorResult, so the outcome exists before any handler is chained.
 */
package async.promise;

public final class ImmediateTask extends AsyncTaskBase {
   public ImmediateTask(DelegatingExecutorService executorService, Object value) {
      super(executorService);
      ValueResult result = new ValueResult(value);
      this.promise.complete(result);
   }

   public ImmediateTask(DelegatingExecutorService executorService, PromiseException error) {
      super(executorService);
      ErrorResult result = new ErrorResult(error);
      this.promise.complete(result);
   }
}
