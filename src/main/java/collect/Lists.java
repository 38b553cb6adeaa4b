/*
 * arrayListOf returns a mutable ArrayList of the items; listOf returns a read-only list that views
 * the array itself.
 */
package collect;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's arrayListOf and listOf under the names the code calls.
 */
public final class Lists {

    public static ArrayList arrayListOf(Object[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
