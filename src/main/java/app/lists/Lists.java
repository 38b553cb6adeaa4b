/*
 * The returned read-only list holds exactly the one element given.
 */
package app.lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf(element) under the name the code calls.
 */
public final class Lists {

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
