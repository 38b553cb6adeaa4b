/*
 * Parameter value carrying nothing, identified only by kind 5.
 */
package async.promise;

public final class NullParam extends ParamValue {
   public NullParam() {
      super(5);
   }
}
