/*
 * join puts ", " between the parts with no prefix, suffix or limit, so ["a", "b"] gives "a, b".
 */
package strings;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's joinToString(", ") under the name the code calls.
 */
public final class Joiner {

    public static String join(List<String> parts) {
        return CollectionsKt.joinToString(parts, ", ", "", "", -1, "...", null);
    }
}
