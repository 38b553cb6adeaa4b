/*
 * OkHttp callback that settles a Completer with one call's result. A transport failure, or an
 * IOException while reading the body, rejects it with a PromiseStateException. Otherwise it reads
 * the body bytes and charset, joins each header's values, and resolves with an HttpResponse
 * carrying code, headers, success flag and text body.
 */
package async.promise;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.collections.CollectionUtils;
import app.collections.MapUtils;
import app.maps.MapSizing;
import app.text.TextCharsets;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseCallback implements Callback {
   public final Completer deferred;

   public ResponseCallback(Completer deferred) {
      this.deferred = deferred;
   }

   @Override
   public final void onFailure(Call call, IOException e) {
      this.deferred.reject(new PromiseStateException("Error communicating with the server: " + e));
   }

   @Override
   public final void onResponse(Call call, Response response) {
      Charset charset;
      byte[] byteArray;
      try {
         ResponseBody body = response.body();
         MediaType contentType;
         // charset(DEFAULT) already returns the default when the content type names no charset;
         // the outer fallback covers a missing body or content type.
         if (body == null || (contentType = body.contentType()) == null || (charset = contentType.charset(TextCharsets.DEFAULT)) == null) {
            charset = TextCharsets.DEFAULT;
         }

         ResponseBody content = response.body();
         if (content != null) {
            // bytes() reads the whole body into memory and can throw the IOException caught below.
            byteArray = content.bytes();
         } else {
            byteArray = null;
         }
      } catch (IOException e) {
         this.deferred.reject(new PromiseStateException("Error obtaining response body string"));
         return;
      }

      Map<String, List<String>> multimap = response.headers().toMultimap();
      Map joinedHeaders = new LinkedHashMap<>(MapSizing.capacityFor(multimap.size()));
      for (Map.Entry<String, List<String>> entry : multimap.entrySet()) {
         // A header with values a and b becomes the single string a, b.
         joinedHeaders.put(entry.getKey(), CollectionUtils.joinToString((Iterable) entry.getValue(), ", ", null, null, null, 62));
      }

      int code = response.code();
      Map headers = MapUtils.copyOf(joinedHeaders);
      boolean status = response.isSuccessful();
      TextBody textBody;
      if (byteArray != null) {
         textBody = new TextBody(charset, new Payload(byteArray));
      } else {
         textBody = null;
      }

      HttpResponse result = new HttpResponse(code, headers, status, textBody);
      // Non-2xx responses still resolve rather than reject, so callers must check successful.
      this.deferred.resolve(result);
   }
}
