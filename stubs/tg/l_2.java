// Stand-in for a kotlin-reflect internal (the built-in types and classes of a module) that
// DispatchLambda kind 15, resolveType and PayHelpers' Java-to-Kotlin class map call; only the
// members called.
package tg;

import li.c0_2;
import uh.c_2;
import wg.g_2;

public abstract class l_2 {

    public abstract c0_2 w();

    public abstract c0_2 h(c0_2 elementType);

    public abstract c0_2 s(n primitiveType);

    public abstract g_2 j(c_2 fqName);
}
