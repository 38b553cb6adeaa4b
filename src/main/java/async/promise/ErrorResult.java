/*
 * Failed outcome of a promise wrapping a PromiseException; toString shows its message, so a
 * message timeout prints Error[timeout].
 */
package async.promise;

import app.strings.StringHelpers;

public final class ErrorResult extends PromiseResult {
   public final PromiseException error;

   @Override
   public final String toString() {
      return StringHelpers.builder("Error[").append(this.error.getMessage()).append(']').toString();
   }

   public ErrorResult(PromiseException error) {
      super();
      this.error = error;
   }

}
