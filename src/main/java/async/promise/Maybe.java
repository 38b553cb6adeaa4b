/*
 * Either-style result holding a value or a PromiseException. The constructor lets the error win: a
 * non-null error leaves value null, otherwise the value is boxed. Because of the box, a null value
 * still counts as present.
 */
package async.promise;

import kotlin.jvm.functions.Function1;

public final class Maybe {
   public final androidx.fragment.app.Boxed value;
   public final PromiseException error;

   public Maybe(Object value, PromiseException error) {
      this.error = error;
      this.value = error == null ? new androidx.fragment.app.Boxed(value) : null;
   }

   public final Object getValue() {
      androidx.fragment.app.Boxed holder = this.value;
      if (holder == null) {
         // Reached only when this instance holds an error.
         throw new RuntimeException("Got unexpected null");
      } else {
         return holder.value;
      }
   }

   public final PromiseException getError() {
      PromiseException error = this.error;
      if (error == null) {
         throw new RuntimeException("Got unexpected null");
      } else {
         return error;
      }
   }

   public final PromiseException error() {
      return getError();
   }

   public final boolean isError() {
      return this.error != null;
   }

   public final boolean isValue() {
      return this.error == null;
   }

   public final Object orThrow() {
      if (this.isError()) {
         // Throwing without a throws clause means PromiseException is unchecked.
         throw this.getError();
      } else {
         return this.getValue();
      }
   }

   public final Maybe flatMap(Function1 transform) {
      Maybe result;
      if (this.isValue()) {
         // transform must return a Maybe, or the cast fails.
         result = (Maybe) transform.invoke(this.getValue());
      } else {
         // transform is not called; the same error is carried into a new Maybe.
         result = new Maybe(null, this.getError());
      }

      return result;
   }
}
