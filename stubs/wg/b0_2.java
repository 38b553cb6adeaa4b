// Stand-in for a kotlin-reflect internal (a module descriptor) that DispatchLambda's resolveType
// calls; only the members called.
package wg;

import tg.l_2;

public interface b0_2 {

    l_2 g();
}
