/*
 * Returns a Collection's size, or fallback for any other iterable, without iterating it.
 */
package collections;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collectionSizeOrDefault under the name the code calls; hands on to kotlin-stdlib.
 */
public final class IterableExtensions {

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
