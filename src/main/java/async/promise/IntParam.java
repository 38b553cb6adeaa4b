/*
 * Stores the integer as a long under kind 1, JsonItemKind.INT's ordinal plus one; keepLong is
 * stored as given.
 */
package async.promise;

/**
 * Parameter value of kind 1 holding an integer, and whether it is read back as a long.
 */
public final class IntParam extends ParamValue {
   public final long value;
   public final boolean keepLong;

   public IntParam(long value, boolean keepLong) {
      super(1);
      this.value = value;
      this.keepLong = keepLong;
   }
}
