// Stand-in for a kotlin-reflect internal (a built-ins customizer) that DispatchLambda kind 14
// reads; only the members used.
package vg;

import wg.g_2;

public class o_2 {
    public ClassFilter b;

    /** Tells whether a class descriptor is supported. */
    public interface ClassFilter {

        boolean r(g_2 classDescriptor);
    }
}
