/*
 * Returns the element at index 0; an empty list throws NoSuchElementException.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's List.first() under the name the code calls; hands on to kotlin-stdlib.
 */
public final class ListExtensions {

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
