package util;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks and Result failure under the names the code calls; hands on to
 * kotlin-stdlib.
 */
public final class Checks {

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The raw value of a failed kotlin.Result. */
    public static Object createFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
