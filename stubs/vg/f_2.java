// Stand-in for a kotlin-reflect internal (a built-ins class factory: module a, container function b)
// that TaskDispatcher's reflection cases call; only the members called.
package vg;

import kotlin.jvm.functions.Function1;

public class f_2 {
    public static final uh.f_2 g = null;
    public static final Object h = null;

    public h_2.Module a;
    public Function1<Object, Object> b;
}
