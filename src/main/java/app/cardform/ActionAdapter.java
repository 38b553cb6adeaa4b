/*
 * Wraps a Kotlin no-argument callback so it can be passed where an Action is expected.
 */
package app.cardform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionAdapter implements Action {
    public final Function0<Unit> callback;

    public ActionAdapter(Function0 callback) {
        this.callback = callback;
    }
}
