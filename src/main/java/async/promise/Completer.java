/*
 * Owns an ExecutingTask whose block is NoOpHandler and settles it from outside: resolve completes
 * the promise with a ValueResult and cancels the future, and reject delegates to the task.
 */
package async.promise;

public final class Completer {
   public final ExecutingTask task;

   public final void reject(PromiseException error) {
      this.task.reject(error);
   }

   public final void resolve(Object value) {
      ExecutingTask task = this.task;
      task.promise.complete(new ValueResult(value));
      task.future.cancel(true);
   }

   public Completer(DelegatingExecutorService executorService) {
      this.task = new ExecutingTask(executorService, NoOpHandler.instance);
   }
}
