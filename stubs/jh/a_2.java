// Stand-in for a kotlin-reflect internal (type attributes for erasure, with the visited type
// parameters) that DispatchLambda kind 23 uses; only the members used.
package jh;

import java.util.Set;

import wg.w0_2;

public class a_2 {
    public Set<w0_2> d;

    /**
     * Both always throw here; kotlin-reflect returns new attributes.
     */
    public a_2 b(int flexibility) {
        throw new UnsupportedOperationException("kotlin-reflect type attributes are not rebuilt");
    }

    public static a_2 a(a_2 attributes, int howUsed, Set<w0_2> visited, Object defaultType, int mask) {
        throw new UnsupportedOperationException("kotlin-reflect type attributes are not rebuilt");
    }
}
