/*
 * listOf(element) gives an immutable one-item list; toList copies any iterable into a new list, so
 * later changes to the source don't show.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf(element) and toList under the names the code calls; hands on to kotlin-stdlib.
 */
public final class CollectionUtils {

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
