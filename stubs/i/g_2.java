// Stand-in for a kotlin-reflect internal (a Java type resolver and its type erasure) that the
// reflection cases of TaskDispatcher and DispatchLambda call; only the members called.
package i;

import jh.a_2;
import li.c0_2;
import wg.w0_2;

public class g_2 {
    public Object c;

    public g_2(ki.t_2 storageManager, vg.h_2.Module module) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public Object U(lh.f_2 arrayType, Object attributes, boolean flag) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public Object W(Object javaType, Object attributes) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public c0_2 G(a_2 attributes) {
        throw new UnsupportedOperationException("kotlin-reflect type erasure is not rebuilt");
    }

    public c0_2 H(w0_2 typeParameter, boolean isRaw, a_2 attributes) {
        throw new UnsupportedOperationException("kotlin-reflect type erasure is not rebuilt");
    }
}
