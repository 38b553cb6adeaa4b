/*
 * Both checks map 0 to null and box any other value, so Kotlin's Intrinsics throw only for 0.
 */
package app.enums;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks for a parameter or value whose enum is kept as an int (0 stands for null).
 */
public final class EnumChecks {

    public static void checkNotNullParameter(int value, String name) {
        Intrinsics.checkNotNullParameter(value == 0 ? null : value, name);
    }

    public static void checkNotNull(int value) {
        Intrinsics.checkNotNull(value == 0 ? null : value);
    }
}
