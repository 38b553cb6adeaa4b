/*
 * Each call goes straight to UnboxedEnums.values with the same id and returns its array.
 */
package app.enumdata;

import enums.UnboxedEnums;

/**
 * The values of an enum kept as an int; the same as UnboxedEnums.
 */
public final class EnumValues {

    public static int[] values(int enumId) {
        return UnboxedEnums.values(enumId);
    }
}
