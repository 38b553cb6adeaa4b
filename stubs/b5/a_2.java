// Stand-in for a kotlin-reflect internal (a lazy Java resolver context: components a, type
// parameter resolver b, lazy c) that the reflection cases of TaskDispatcher and DispatchLambda
// use; only the members used.
package b5;

import kotlin.Lazy;

public class a_2 {
    public hh.a_2 a;
    public Object b;
    public Lazy<?> c;
    // Not computed by this stand-in.
    public Object e;

    public a_2(hh.a_2 components, hh.g_2 typeParameterResolver, Lazy<?> lazy) {
        this.a = components;
        this.b = typeParameterResolver;
        this.c = lazy;
    }

    public a_2(hh.a_2 components, hh.e_2 typeParameterResolver, Lazy<?> lazy) {
        this.a = components;
        this.b = typeParameterResolver;
        this.c = lazy;
    }

    public vg.h_2.Module b() {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
