/*
 * Copies the array into a new list, so later writes to the array don't show.
 */
package collect;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's Array.toList under the name the code calls.
 */
public final class ArrayLists {

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }
}
