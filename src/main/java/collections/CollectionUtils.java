package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf(element) under the name the code calls; hands on to kotlin-stdlib.
 */
public final class CollectionUtils {

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
