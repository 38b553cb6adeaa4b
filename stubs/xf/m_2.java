// Stand-in for a Kotlin collection helper (collectionSizeOrDefault) that DispatchLambda kind 23
// calls; hands on to kotlin-stdlib.
package xf;

import kotlin.collections.CollectionsKt;

public final class m_2 {

    private m_2() {
    }

    public static <T> int B0(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
