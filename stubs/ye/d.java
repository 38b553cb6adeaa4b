// Stand-in for merged helpers that DispatchLambda kinds 20 and 23 call: Kotlin's setOf (hands on
// to kotlin-stdlib) and a kotlin-reflect resolver-context copy; only the members called.
package ye;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class d {

    private d() {
    }

    public static <T> Set<T> E0(T element) {
        return SetsKt.setOf(element);
    }

    public static b5.a_2 t(b5.a_2 context, Object annotations) {
        throw new UnsupportedOperationException("kotlin-reflect resolver contexts are not rebuilt");
    }
}
