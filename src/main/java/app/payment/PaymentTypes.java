package app.payment;

import app.enumdata.EnumValues;
import org.jetbrains.annotations.NotNull;

/**
 * Only slot 0 is set; every other slot keeps Java's default 0.
 */
public abstract class PaymentTypes {
    @NotNull
    public static final int[] SUPPORTED_TYPES;

    static {
        // one slot per value of the enum; the first value maps to 1
        int[] values = new int[EnumValues.values(1).length];
        values[0] = 1;
        SUPPORTED_TYPES = values;
    }
}
