/*
 * getOrNull returns null instead of throwing for a negative or too large index.
 */
package xf;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's List.getOrNull under the name the code calls.
 */
public final class ListUtils {

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
