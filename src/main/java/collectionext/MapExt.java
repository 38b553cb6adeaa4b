/*
 * Returns a new map; on a shared key, second's value wins.
 */
package collectionext;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's Map.plus under the name the code calls.
 */
public final class MapExt {

    public static Map plus(Map first, Map second) {
        return MapsKt.plus(first, second);
    }
}
