/*
 * The only TextItem row with more than a title: it adds the enabled flag and the tap action that
 * the ready button needs.
 */
package app.cardform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The button ready to submit: its title, whether it is enabled and its click callback.
 */
public final class ReadyItem extends TextItem {
    public final boolean enabled;
    public final Function0<Unit> onClick;

    public ReadyItem(String str, boolean enabled, Function0<Unit> onClick) {
        super(str);
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
