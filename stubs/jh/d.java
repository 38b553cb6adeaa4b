// Stand-in for kotlin-reflect's type-erasure helpers that the reflection cases of TaskDispatcher
// and DispatchLambda call; only the members called.
package jh;

import li.x0_2;
import wg.w0_2;

public final class d {
    private d() {
    }

    /**
     * Both always throw here, where kotlin-reflect returns erased types.
     */
    public static Object b(int usage, boolean flag, Object upperBound, int mask) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public static x0_2 a(w0_2 typeParameter, a_2 attributes) {
        throw new UnsupportedOperationException("kotlin-reflect type erasure is not rebuilt");
    }
}
