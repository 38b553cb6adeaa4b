/*
 * A list item holding a label and a click callback; a null onClick is rejected by the constructor.
 */
package app.cardform;

import app.util.Checks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonItem implements CardListItem {
    public final String label;
    public final Function0<Unit> onClick;

    public ButtonItem(String label, Function0<Unit> onClick) {
        Checks.requireNonNullParam(onClick, "onClick");
        this.label = label;
        this.onClick = onClick;
    }
}
