/*
 * areEqual treats two nulls as equal and otherwise compares with equals; the class cannot be
 * instantiated.
 */
package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality check under the name the code calls; hands on to kotlin-stdlib.
 */
public final class ObjectsHelper {

    private ObjectsHelper() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
