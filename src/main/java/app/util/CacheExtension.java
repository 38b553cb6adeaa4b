/*
 * Static forwarders to Kotlin's Intrinsics. The two null checks throw when value is null, naming
 * the expression or parameter, and areEqual compares with null-safe equals. checkParam performs
 * the same check as checkNotNullParameter.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and null checks under the names the code calls; hands on to kotlin-stdlib.
 */
public final class CacheExtension {

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
