// Stand-in for a kotlin-reflect internal (computes erased upper bounds of type parameters) that
// DispatchLambda kind 23 calls; only the members called.
package i;

import jh.a_2;
import li.c0_2;
import wg.w0_2;

public class g_2 {
    public Object c;

    public c0_2 G(a_2 attributes) {
        throw new UnsupportedOperationException("kotlin-reflect type erasure is not rebuilt");
    }

    public c0_2 H(w0_2 typeParameter, boolean isRaw, a_2 attributes) {
        throw new UnsupportedOperationException("kotlin-reflect type erasure is not rebuilt");
    }
}
