// Stand-in for a kotlin-reflect internal (a class descriptor built in code)
// that TaskDispatcher's reflection cases call; only the members called.
package zg;

import java.util.Collection;
import java.util.Set;

public class o_2 {
    /**
     * Always throws, so no descriptor is ever built, unlike kotlin-reflect.
     */
    public o_2(wg.l_2 container, uh.f_2 name, wg.a0_2 modality, int kind, Collection<?> supertypes,
            ki.t_2 storageManager) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public void r0(vg.a_2 memberScope, Set<Object> constructors, Object primaryConstructor) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
