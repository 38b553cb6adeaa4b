/*
 * The sequence is lazy: items is iterated afresh each time the sequence is walked.
 */
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Kotlin's asSequence under the name the code calls; hands on to kotlin-stdlib.
 */
public final class CollectionOps {

    public static Sequence asSequence(Iterable items) {
        return CollectionsKt.asSequence(items);
    }
}
