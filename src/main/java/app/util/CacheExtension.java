package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and null checks under the names the code calls; hands on to kotlin-stdlib.
 */
public final class CacheExtension {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
