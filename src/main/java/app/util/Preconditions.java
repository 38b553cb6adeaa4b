/*
 * Static forwards to Intrinsics plus a raw Map.put, with no state of their own.
 */
package app.util;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality and null checks and a map put under the names the promise code calls; hands on
 * to kotlin-stdlib.
 */
public final class Preconditions {

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Replaces any earlier value under key and drops the old value that Map.put returns; the map's
     * own rules decide whether null keys are allowed.
     */
    public static void put(Map map, Object key, Object value) {
        map.put(key, value);
    }
}
