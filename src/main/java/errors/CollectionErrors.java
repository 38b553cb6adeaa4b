/*
 * Its one static method returns nothing of its own; whatever happens comes from
 * CollectionsKt.throwIndexOverflow.
 */
package errors;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's index-overflow error under the name the code calls; hands on to kotlin-stdlib.
 */
public final class CollectionErrors {

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
