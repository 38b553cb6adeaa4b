/*
 * Sizes a hash map so that expectedSize entries fit without a rehash.
 */
package app.maps;

import kotlin.collections.MapsKt;

/**
 * Kotlin's capacity for a hash map of that many entries.
 */
public final class MapSizing {

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
