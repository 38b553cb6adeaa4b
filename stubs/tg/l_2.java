// Stand-in for a kotlin-reflect internal (the built-in types of a module) that DispatchLambda
// kind 15 and resolveType call; only the members called.
package tg;

import li.c0_2;

public interface l_2 {

    c0_2 w();

    c0_2 h(c0_2 elementType);

    c0_2 s(n primitiveType);
}
