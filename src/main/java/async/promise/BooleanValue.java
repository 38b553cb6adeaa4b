/*
 * Wraps one boolean as a ParamValue, passing code 4 to the superclass.
 */
package async.promise;

public final class BooleanValue extends ParamValue {
    public final boolean flag;

    public BooleanValue(boolean flag) {
        super(4);
        this.flag = flag;
    }
}
