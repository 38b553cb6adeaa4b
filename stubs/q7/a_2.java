// Stand-in for Kotlin collection helpers (listOf of one element, toList of a collection) that
// BoundFunction kind 2 and StoreViewModel call; hands on to kotlin-stdlib.
package q7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {

    private a_2() {
    }

    public static <T> List<T> L(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> L(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
