package async.promise;

import java.util.concurrent.ExecutorService;

/**
 * Adds nothing beyond the delegating service it extends.
 */
public final class ServiceExecutor extends DelegatingExecutorService {
   // Every variant wraps the given service the same way.
   public ServiceExecutor(ExecutorService service, int variant) {
      super(service);
   }
}
