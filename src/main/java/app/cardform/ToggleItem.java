package app.cardform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Text row with a checked state and a toggle callback.
 */
public final class ToggleItem extends TextItem {
    public final boolean checked;
    public final Function0<Unit> onToggle;

    public ToggleItem(String str, boolean checked, Function0<Unit> function0) {
        super(str);
        this.checked = checked;
        this.onToggle = function0;
    }
}
