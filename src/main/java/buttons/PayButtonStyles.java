/*
 * Maps stored ints back to enum names by indexing values() at the int minus one.
 */
package buttons;

import button.ButtonSize;
import colors.ColorScheme;

/**
 * Names of the pay button's style values as its events report them. The ints are the enums'
 * ordinals plus one, as the code's other int-backed enums are.
 */
public final class PayButtonStyles {

    /** The ColorScheme name of theme: 1 SYSTEM, 2 LIGHT, 3 DARK. */
    public static String themeName(int theme) {
        // 0 or anything past the last constant throws ArrayIndexOutOfBoundsException; 3 gives
        // index 2, DARK.
        return ColorScheme.values()[theme - 1].name();
    }

    /** The ButtonSize name of size: 1 SMALL, 2 MEDIUM, 3 LARGE. */
    public static String sizeName(int size) {
        return ButtonSize.values()[size - 1].name();
    }
}
