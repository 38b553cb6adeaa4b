/*
 * toSet drops duplicates and keeps each element's first position in iteration order.
 */
package app.collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's toSet under the name the code calls.
 */
public final class Iterables {

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
