/*
 * Holds a response's status code, success flag and text body, which is null when the response had
 * no body.
 */
package async.promise;

import java.util.Map;

public final class HttpResponse {

   public final int code;
   public final boolean successful;
   public final TextBody body;

   public HttpResponse(int code, Map headers, boolean successful, TextBody body) {
      this.code = code;
      this.successful = successful;
      this.body = body;
   }

}
