/*
 * A CallbackItem carrying only its string callback, with no data.
 */
package app.cardform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListCallback extends CallbackItem {
    public ListCallback(Function1<? super String, Unit> callback) {
        super(callback);
    }
}
