/*
 * Builds a new list of first's elements followed by second's; neither input changes, and
 * duplicates are kept.
 */
package collectionext;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's Collection.plus(Iterable) under the name the code calls; hands on to kotlin-stdlib.
 */
public final class ListExt {

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
