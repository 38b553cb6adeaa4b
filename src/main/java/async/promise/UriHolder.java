/*
 * Holds one Android Uri in a final field.
 */
package async.promise;

import android.net.Uri;

public final class UriHolder {
   public final Uri uri;

   public UriHolder(Uri uri) {
      this.uri = uri;
   }
}
