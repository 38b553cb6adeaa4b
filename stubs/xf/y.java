// Stand-in for a Kotlin collection helper (Set plus element) that DispatchLambda kind 23 calls;
// hands on to kotlin-stdlib.
package xf;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class y {

    private y() {
    }

    public static <T> Set<T> R0(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
