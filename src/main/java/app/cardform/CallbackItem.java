/*
 * Base class holding a callback that takes a string, shared by DataCallback and ListCallback.
 */
package app.cardform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CallbackItem {
    public final Function1<? super String, Unit> callback;

    public CallbackItem(Function1<? super String, Unit> callback) {
        this.callback = callback;
    }
}
