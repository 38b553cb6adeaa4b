/*
 * Static forwards to Intrinsics and kotlin.Result, several of them under two names. checkNotNull
 * with a name and checkParameterIsNotNull do the same thing, as do isEqual and areEqual.
 */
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

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * The one-argument form throws without naming anything, for a value that is not a parameter.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The raw value of a failed kotlin.Result. */
    public static Object createFailure(Throwable error) {
        // Outcome.unbox uses this to turn a failed Result's exception back into its raw form.
        return ResultKt.createFailure(error);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws and never returns.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
