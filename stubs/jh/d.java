// Stand-in for a kotlin-reflect internal (the projection of a type parameter met again during
// erasure) that DispatchLambda kind 23 calls; only the members called.
package jh;

import li.x0_2;
import wg.w0_2;

public final class d {

    private d() {
    }

    public static x0_2 a(w0_2 typeParameter, a_2 attributes) {
        throw new UnsupportedOperationException("kotlin-reflect type erasure is not rebuilt");
    }
}
