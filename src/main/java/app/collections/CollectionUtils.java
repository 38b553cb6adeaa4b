package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers under the names the code calls; hands on to kotlin-stdlib.
 */
public final class CollectionUtils {

    public static List toList(Collection collection) {
        return CollectionsKt.toList(collection);
    }
}
