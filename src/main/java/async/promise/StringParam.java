/*
 * Parameter value holding a string, tagged with kind 3.
 */
package async.promise;

public final class StringParam extends ParamValue {
   public final String value;

   public StringParam(String value) {
      super(3);
      this.value = value;
   }
}
