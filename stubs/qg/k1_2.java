// Stand-in for a kotlin-reflect internal (a reflected type over an underlying type a)
// that TaskDispatcher's reflection cases call; only the members called.
package qg;

import java.util.List;

public class k1_2 {
    public Type a;

    public k1_2(Object type, Object computeJavaType) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public interface Type {
        List<Projection> r0();
    }

    public interface Projection {
        boolean c();

        Object getType();

        Enum<?> b();
    }
}
