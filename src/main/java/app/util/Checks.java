/*
 * Thin static wrappers over kotlin.jvm.internal.Intrinsics. Several names share one check, so
 * every caller gets the same exception and message whichever name it uses, and nothing here holds
 * state.
 */
package app.util;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the names the code calls; hands on to kotlin-stdlib.
 */
public final class Checks {

    /**
     * Throws when value is null, naming expression in the message; checkValue and
     * checkNotNullExpressionValue make the same call.
     */
    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Calls action with (value, key) for each entry, in the map's iteration order. */
    public static void forEach(Map map, Function2 action) {
        // Each entry's value is passed first and its key second, the reverse of Map.Entry order;
        // an empty map never calls action.
        for (Object entry : map.entrySet()) {
            action.invoke(((Map.Entry) entry).getValue(), ((Map.Entry) entry).getKey());
        }
    }

    /**
     * Throws when value is null, naming the parameter; checkNotNullParameter, requireParameter and
     * requireNonNullParam make the same call.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws when value is null; no name is passed to identify it.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality: two nulls are equal, otherwise first.equals(second) decides; areEqual is
     * the same call.
     */
    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
