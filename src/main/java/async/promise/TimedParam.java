package async.promise;

/**
 * Parameter value of kind 1 with a timeout and an enabled flag.
 */
public final class TimedParam extends ParamValue {
   public final long timeout;
   public final boolean enabled;

   public TimedParam(long timeout, boolean enabled) {
      super(1);
      this.timeout = timeout;
      this.enabled = enabled;
   }
}
