/*
 * Pairs raw body bytes with the charset that decodes them; asString builds a new String from the
 * Payload's byte array on each call.
 */
package async.promise;

import java.nio.charset.Charset;

public final class TextBody {
   public final Charset charset;
   public final Payload bytes;

   public TextBody(Charset charset, Payload bytes) {
      this.charset = charset;
      this.bytes = bytes;
   }

   public final String asString() {
      return new String((byte[]) this.bytes.body, this.charset);
   }
}
