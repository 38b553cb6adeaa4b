/*
 * Holds one request's method code, target path, three maps and encoding, each set once in the
 * constructor and returned unchanged by the matching HttpRequest getter.
 */
package async.promise;

public final class HttpRequestImpl implements HttpRequest {
   public final int method;
   public final String targetPath;
   public final MapValue params;
   public final MapValue urlExtra;
   public final MapValue headersExtra;
   public final Encoding encoding;

   @Override
   public final int getMethod() {
      return this.method;
   }

   @Override
   public final String getTargetPath() {
      return this.targetPath;
   }

   @Override
   public final MapValue getParams() {
      return this.params;
   }

   @Override
   public final MapValue getUrlExtra() {
      return this.urlExtra;
   }

   @Override
   public final MapValue getHeadersExtra() {
      return this.headersExtra;
   }

   @Override
   public final Encoding encoding() {
      return this.encoding;
   }

   /**
    * Argument order is method, path, headersExtra, params, urlExtra, encoding, which differs from
    * the field order, so callers must pass the getHeadersExtra map third.
    */
   public HttpRequestImpl(int _method, String _targetPath, MapValue _headersExtra, MapValue _params, MapValue _urlExtra, Encoding _encoding) {
      this.method = _method;
      this.targetPath = _targetPath;
      this.params = _params;
      this.urlExtra = _urlExtra;
      this.headersExtra = _headersExtra;
      this.encoding = _encoding;
   }
}
