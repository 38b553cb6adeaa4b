/*
 * Static forwards to kotlin.jvm.internal.Intrinsics, with no state of their own.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the names the promise code calls; hands on to
 * kotlin-stdlib.
 */
public final class Kicks {

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws, so a call here never returns normally.
     */
    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Two nulls compare equal; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
