/*
 * Forwards an array to Kotlin's setOf, which drops duplicates and keeps the first occurrence in
 * iteration order.
 */
package app.sets;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf under the name the code calls.
 */
public final class SetHelpers {

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
