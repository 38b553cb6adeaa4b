/*
 * Base for parameter values tagged with an integer kind. asObject returns this as a MapValue only
 * for kind 6, otherwise null; requireObject throws a cast error instead of returning null.
 */
package async.promise;

public abstract class ParamValue {
   public final int kind;

   public ParamValue(int kind) {
      this.kind = kind;
   }

   public final MapValue asObject() {
      MapValue params;
      if (this.kind == 6) {
         params = (MapValue) this;
      } else {
         params = null;
      }

      return params;
   }

   public final MapValue requireObject() {
      MapValue params = this.asObject();
      // The error is built before the check, even when the cast succeeds.
      RequestException castError = RequestException.helpers.castError(this, JsonItemKind.JSON_OBJ);
      if (params != null) {
         return params;
      } else {
         throw castError;
      }
   }
}
