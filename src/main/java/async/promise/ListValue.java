/*
 * A ParamValue with code 7 holding the caller's own list of ParamValue items, not a copy.
 */
package async.promise;

import app.util.Kicks;
import java.util.List;

public final class ListValue extends ParamValue {
    public final List<ParamValue> values;

    public ListValue(List<ParamValue> list) {
        super(7);
        Kicks.checkParam((Object) list, "value");
        this.values = list;
    }
}
