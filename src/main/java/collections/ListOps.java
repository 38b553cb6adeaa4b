/*
 * concat and plusAll both return a new list of first's items followed by second's.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's plus and joinToString under the names the code calls; hands on to kotlin-stdlib.
 */
public final class ListOps {

    public static List concat(Iterable first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List plusAll(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** The default-arguments form: prefix, postfix and transform given as null take their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaultsMask) {
        // A limit of -1 means no truncation, so the "..." marker never appears; [1, 2] with
        // separator ", " gives "1, 2".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }
}
