/*
 * The result is a new map, so later changes to the source do not reach it.
 */
package app.collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's toMap (a read-only copy) under the name the code calls.
 */
public final class MapUtils {

    public static Map copyOf(Map map) {
        return MapsKt.toMap(map);
    }
}
