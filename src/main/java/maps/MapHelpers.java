/*
 * ofPairs and fromPairs both end in putPairs, which fills a LinkedHashMap in list order.
 */
package maps;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import tuples.KeyValue;

/**
 * Kotlin's map helpers (plus, mapOf, putAll of pairs) under the names the analytics code calls.
 */
public final class MapHelpers {

    /** The entries of both, the second's winning on equal keys. */
    public static Map merge(Map first, Map second) {
        return MapsKt.plus(first, second);
    }

    public static Map ofPairs(KeyValue... pairs) {
        return fromPairs(java.util.Arrays.asList(pairs));
    }

    public static Map fromPairs(List pairs) {
        Map map = new LinkedHashMap();
        putPairs(map, pairs);
        return map;
    }

    public static void putPairs(Map map, List pairs) {
        for (Object pair : pairs) {
            // Each element must be a KeyValue. A later equal key overwrites the value but keeps
            // the first position: (a,1),(b,2),(a,3) gives {a=3, b=2}.
            map.put(((KeyValue) pair).key, ((KeyValue) pair).value);
        }
    }
}
