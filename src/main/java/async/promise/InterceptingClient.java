package async.promise;

import app.lambda.DispatchLambda;
import java.util.List;

/**
 * Runs each request through the interceptors in list order. Any failure of the folded chain then
 * reaches the one error handler attached at the end.
 */
public final class InterceptingClient implements PromiseFactory {
   public final PromiseFactory delegate;
   public final List interceptors;

   public InterceptingClient(PromiseFactory delegate, List interceptors) {
      this.delegate = delegate;
      this.interceptors = interceptors;
   }

   @Override
   public final PromiseChain createResult(HttpRequest request) {
      Iterable interceptors = this.interceptors;
      ContextCombiner apply = ContextCombiner.applyInterceptor;
      Object chain = Promises.of(request);
      // Folds every interceptor over the initial request chain.
      for (Object interceptor : interceptors) {
         chain = apply.invoke(chain, interceptor);
      }
      // The send is chained after the fold, so errors raised by any interceptor end up in its result.
      return ((PromiseChain) chain).flatMap(new DispatchLambda(this, 8));
   }
}
