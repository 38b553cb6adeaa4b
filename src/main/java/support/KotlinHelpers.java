/*
 * Two static helpers. checkEnumArgument treats 0 as a missing value, so checkEnumArgument(0,
 * "name") throws naming name, while any other number passes.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter check for an enum kept as an int (0 stands for null), and the start of a
 * message built in a StringBuilder.
 */
public final class KotlinHelpers {

    public static void checkEnumArgument(int value, String name) {
        Intrinsics.checkNotNullParameter(value == 0 ? null : value, name);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
