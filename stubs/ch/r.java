// Stand-in for a kotlin-reflect internal (a runtime Java class structure) that DispatchLambda
// kinds 16 and 21 call; only the members called.
package ch;

import uh.c_2;

public interface r extends lh.g_2 {

    boolean l();

    c_2 f();
}
