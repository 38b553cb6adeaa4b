/*
 * of leaves the Maybe's error null and ofError leaves its value null. mapCapacity gives a hash map
 * size that fits expectedSize entries without rehashing.
 */
package t6;

import async.promise.Maybe;
import async.promise.PromiseException;
import kotlin.collections.MapsKt;

/**
 * Maybe helpers: of and ofError make a Maybe of a value or of an error; mapCapacity is Kotlin's
 * capacity for a hash map of that many entries.
 */
public final class Maybes {

    public static Maybe of(Object value) {
        return new Maybe(value, null);
    }

    public static Maybe ofError(PromiseException error) {
        return new Maybe(null, error);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
