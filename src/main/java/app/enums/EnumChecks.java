package app.enums;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null check for a parameter whose enum is kept as an int (0 stands for null).
 */
public final class EnumChecks {

    public static void checkNotNullParameter(int value, String name) {
        Intrinsics.checkNotNullParameter(value == 0 ? null : value, name);
    }
}
