/*
 * ofPair copies a KeyValue's key and value into a Kotlin Pair and returns a read-only one-entry
 * map.
 */
package singletons;

import java.util.Map;

import kotlin.collections.MapsKt;
import tuples.KeyValue;

/**
 * Kotlin's mapOf(pair) under the name the code calls.
 */
public final class SingleEntryMaps {

    public static Map ofPair(KeyValue pair) {
        return MapsKt.mapOf(new kotlin.Pair(pair.key, pair.value));
    }
}
