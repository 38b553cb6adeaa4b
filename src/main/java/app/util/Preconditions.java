package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality check under the name the promise code calls; hands on to kotlin-stdlib.
 */
public final class Preconditions {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
