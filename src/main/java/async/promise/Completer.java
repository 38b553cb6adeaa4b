package async.promise;

public final class Completer {
   public final ExecutingTask task;

   public final void fail(PromiseException error) {
      this.task.failWith(error);
   }

   /**
    * Stores the value first, then cancels the no-op future that may still be running.
    */
   public final void succeed(Object value) {
      ExecutingTask task = this.task;
      task.promise.complete(new ValueResult(value));
      task.future.cancel(true);
   }

   public Completer(DelegatingExecutorService executorService) {
      this.task = new ExecutingTask(executorService, NoOpHandler.instance);
   }
}
