package app.cardform;

import app.util.Checks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback item that carries a required data string.
 */
public final class DataCallback extends CallbackItem {
    public final String data;

    public DataCallback(String str, Function1<? super String, Unit> function1) {
        super(function1);
        Checks.checkNotNullParameter(str, "data");
        this.data = str;
    }
}
