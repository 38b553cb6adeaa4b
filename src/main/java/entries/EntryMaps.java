/*
 * Wraps key and value in a kotlin.Pair and returns Kotlin's read-only single-entry map.
 */
package entries;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's mapOf(key to value) under the name the code calls.
 */
public final class EntryMaps {

    public static Map singleton(Object key, Object value) {
        return MapsKt.mapOf(new kotlin.Pair(key, value));
    }
}
