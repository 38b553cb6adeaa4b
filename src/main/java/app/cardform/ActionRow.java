package app.cardform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The pay button ready to pay: its title, whether it is disabled and its click callback; none of
 * them is null-checked.
 */
public final class ActionRow {
    public final boolean disabled;
    public final Function0<Unit> onClick;
    public final String title;

    public ActionRow(String title, boolean disabled, Function0<Unit> onClick) {
        this.title = title;
        this.disabled = disabled;
        this.onClick = onClick;
    }
}
