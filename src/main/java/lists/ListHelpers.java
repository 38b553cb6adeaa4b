/*
 * A varargs wrapper; passing no items gives Kotlin's empty list.
 */
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf under the name the code calls.
 */
public final class ListHelpers {

    public static List of(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
