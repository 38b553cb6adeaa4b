/*
 * Static wrappers over Kotlin sequences. map stays lazy and runs transform only as items are
 * pulled. Each pass over the result of asIterable walks the sequence again.
 */
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's sequence map and asIterable under the names the code calls; hands on to kotlin-stdlib.
 */
public final class SequenceOps {

    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static Iterable asIterable(Sequence sequence) {
        return SequencesKt.asIterable(sequence);
    }
}
