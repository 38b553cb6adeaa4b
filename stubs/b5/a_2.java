// Stand-in for a kotlin-reflect internal (a Java resolver context: components a, type parameter resolver b, lazy c)
// that TaskDispatcher's reflection cases call; only the members called.
package b5;

import kotlin.Lazy;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    // Not computed by this stand-in.
    public Object e;

    public a_2(hh.a_2 components, hh.g_2 typeParameterResolver, Lazy<?> lazy) {
        this.a = components;
        this.b = typeParameterResolver;
        this.c = lazy;
    }

    public vg.h_2.Module b() {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
