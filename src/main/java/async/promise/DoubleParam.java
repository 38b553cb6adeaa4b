/*
 * Parameter value holding a double, tagged with kind 2.
 */
package async.promise;

public final class DoubleParam extends ParamValue {
   public final double value;

   public DoubleParam(double value) {
      super(2);
      this.value = value;
   }
}
