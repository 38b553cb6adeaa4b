/*
 * A CallbackItem that pairs a string callback with its data string, which must not be null.
 */
package app.cardform;

import app.util.Checks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DataCallback extends CallbackItem {
    public final String data;

    public DataCallback(String data, Function1<? super String, Unit> callback) {
        super(callback);
        Checks.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
