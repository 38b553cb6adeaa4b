/*
 * Four static helpers typed over kotlin-reflect's descriptor and type classes. As written, each
 * answers any call by throwing UnsupportedOperationException, so a caller on one of these paths
 * gets that exception instead of a result. The class keeps no state, and the helpers share nothing
 * but their argument types.
 */
package aa;

import java.util.Map;
import java.util.Set;

import li.c0_2;
import li.d1_2;
import li.x0_2;
import uh.c_2;
import wg.w0_2;
import zg.s0_2;

/**
 * Helpers the code calls under this name. t, D, j0, u: stand-ins for kotlin-reflect internals (a
 * descriptor's JVM signature, type utilities) that the reflection cases of TaskDispatcher and
 * DispatchLambda call; not rebuilt.
 */
public final class e_2 {

    public static String t(Object descriptor, int kind) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public static void D(c0_2 type, c0_2 root, Set<w0_2> involved, Set<w0_2> visited) {
        throw new UnsupportedOperationException("kotlin-reflect type utilities are not rebuilt");
    }

    public static c0_2 j0(c0_2 type, d1_2 substitutor, Map<Object, x0_2> substitution, Set<w0_2> visited) {
        throw new UnsupportedOperationException("kotlin-reflect type utilities are not rebuilt");
    }

    public static c_2 u(s0_2 descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect type utilities are not rebuilt");
    }
}
