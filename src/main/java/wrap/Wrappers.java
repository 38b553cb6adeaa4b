/*
 * success leaves the Maybe's error null; singletonMap copies a ValuePair's key and value into a
 * read-only one-entry map.
 */
package wrap;

import java.util.Map;

import async.promise.Maybe;
import base.ValuePair;
import kotlin.collections.MapsKt;

/**
 * A Maybe holding a value, and mapOf(pair), under the names the code calls.
 */
public final class Wrappers {

    public static Maybe success(Object value) {
        return new Maybe(value, null);
    }

    public static Map singletonMap(ValuePair pair) {
        return MapsKt.mapOf(new kotlin.Pair(pair.key, pair.value));
    }
}
