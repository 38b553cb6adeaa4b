package app.cardform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Row with a title, an enabled flag and a click callback; none of them is null-checked.
 */
public final class ActionRow {
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final String title;

    public ActionRow(String str, boolean enabled, Function0<Unit> function0) {
        this.title = str;
        this.enabled = enabled;
        this.onClick = function0;
    }
}
