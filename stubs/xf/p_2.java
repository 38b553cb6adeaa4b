// Stand-in for Kotlin collection helpers (singleOrNull, first, plus) that DispatchLambda kinds 21
// and 23 and the store's card reducer call; hands on to kotlin-stdlib.
package xf;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {

    private p_2() {
    }

    public static <T> T f1(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    public static <T> T L0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> List<T> a1(java.util.Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
