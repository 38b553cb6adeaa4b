/*
 * Gives Java callers kotlin-stdlib's toList and joinToString with the Kotlin defaults filled in.
 */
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

    /** Kotlin's joinToString with its separator, prefix and postfix (null for none). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object unused, int mask) {
        // A null prefix or postfix becomes empty, and limit -1 means no truncation, so every item
        // is joined.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }
}
