/*
 * Builds the event for a shown pay button; its params carry the theme and size codes turned into
 * readable names by PayButtonStyles.
 */
package ixvolor;

import java.util.Map;

import buttons.PayButtonStyles;
import maps.MapHelpers;
import tuples.KeyValue;

public final class PayButtonShownEvent extends ReportEvent {

    public PayButtonShownEvent(int theme, int size) {
        super("pay_button_shown", buildParams(theme, size), "Кнопка показана пользователю");
    }

    private static Map buildParams(int theme, int size) {
        return MapHelpers.ofPairs(new KeyValue("theme", PayButtonStyles.themeName(theme)), new KeyValue("size", PayButtonStyles.sizeName(size)));
    }
}
