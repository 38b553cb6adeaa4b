package collect;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's arrayListOf under the name the code calls.
 */
public final class Lists {

    public static ArrayList arrayListOf(Object[] items) {
        return CollectionsKt.arrayListOf(items);
    }
}
