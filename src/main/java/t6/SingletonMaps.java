/*
 * Does the same as SingleEntryMaps but for KeyValuePair: one read-only entry of the pair's key and
 * value.
 */
package t6;

import java.util.Map;

import kotlin.collections.MapsKt;
import wf.KeyValuePair;

/**
 * Kotlin's mapOf(pair) under the name the code calls.
 */
public final class SingletonMaps {

    public static Map of(KeyValuePair pair) {
        return MapsKt.mapOf(new kotlin.Pair(pair.key, pair.value));
    }
}
