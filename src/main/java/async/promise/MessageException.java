/*
 * PromiseException that keeps its message in its own field and returns it from getMessage.
 */
package async.promise;

import pay.helpers.PayHelpers;

public final class MessageException extends PromiseException {
   public static final PayHelpers helpers = new PayHelpers();
   public final String message;

   public MessageException(String message, Throwable cause) {
      super(message, cause);
      this.message = message;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
