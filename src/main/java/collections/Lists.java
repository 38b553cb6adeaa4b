/*
 * Returns a read-only list over items; adding to it throws UnsupportedOperationException.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf under the name the code calls.
 */
public final class Lists {

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
