// Stand-in for kotlin-reflect type utilities that DispatchLambda kinds 17 and 23 call; only the
// members called.
package aa;

import java.util.Map;
import java.util.Set;

import li.c0_2;
import li.d1_2;
import li.x0_2;
import uh.c_2;
import wg.w0_2;
import zg.s0_2;

public final class e_2 {

    private e_2() {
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
