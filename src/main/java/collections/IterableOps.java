/*
 * Gives the same result as the stdlib form: a three-element Set gives 3, a plain Iterable gives
 * defaultSize.
 */
package collections;

import java.util.Collection;

/**
 * Kotlin's collectionSizeOrDefault under the name the code calls.
 */
public final class IterableOps {

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
