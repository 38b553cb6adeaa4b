/*
 * PromiseException for request failures; the one-argument form passes a null cause, and helpers
 * builds the cast error ParamValue.requireObject throws.
 */
package async.promise;

import pay.helpers.PayHelpers;

public final class RequestException extends PromiseException {
   public static final PayHelpers helpers = new PayHelpers();

   public RequestException(String message) {
      super(message, null);
   }

   public RequestException(String message, Throwable cause) {
      super(message, cause);
   }
}
