package t6;

import async.promise.Maybe;
import async.promise.PromiseException;
import kotlin.collections.MapsKt;

/**
 * Helpers the code calls under this name: U and T make a Maybe of a value or of an error; z is
 * Kotlin's capacity for a hash map of that many entries.
 */
public final class e0_2 {

    public static Maybe U(Object value) {
        return new Maybe(value, null);
    }

    public static Maybe T(PromiseException error) {
        return new Maybe(null, error);
    }

    public static int z(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
