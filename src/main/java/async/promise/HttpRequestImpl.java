package async.promise;

/**
 * Request description whose getters return the constructor arguments as given, without null
 * checks.
 */
public final class HttpRequestImpl implements HttpRequest {
   public final int method;
   public final String targetPath;
   public final Params params;
   public final Params urlExtra;
   public final Params headersExtra;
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
   public final Params getParams() {
      return this.params;
   }

   @Override
   public final Params getUrlExtra() {
      return this.urlExtra;
   }

   @Override
   public final Params getHeadersExtra() {
      return this.headersExtra;
   }

   @Override
   public final Encoding encoding() {
      return this.encoding;
   }

   /**
    * The params are stored by reference, so later changes to them show up in this request.
    */
   public HttpRequestImpl(int _method, String _targetPath, Params _params, Params _urlExtra, Params _headersExtra, Encoding _encoding) {
      this.method = _method;
      this.targetPath = _targetPath;
      this.params = _params;
      this.urlExtra = _urlExtra;
      this.headersExtra = _headersExtra;
      this.encoding = _encoding;
   }
}
