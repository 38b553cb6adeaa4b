/*
 * Three-argument callable that ignores its arguments and returns Unit; Completer uses the shared
 * instance as its task's block.
 */
package async.promise;

import kotlin.jvm.internal.Lambda;
import app.functions.TriCallable;
import kotlin.Unit;

public final class NoOpHandler extends Lambda implements TriCallable {
   public static final NoOpHandler instance = new NoOpHandler();

   @Override
   public final Object invoke(Object chain, Object onValue, Object onError) {
      return Unit.INSTANCE;
   }

   public NoOpHandler() {
      super(3);
   }
}
