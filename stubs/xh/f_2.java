// Stand-in for a kotlin-reflect internal (descriptor utilities) that PayHelpers' Java-to-Kotlin class map
// members call; only g, the fully qualified name of a descriptor (its type is not named in the code).
package xh;

import wg.g_2;

public final class f_2 {

    private f_2() {
    }

    /**
     * Always throws and never gives a name, where kotlin-reflect's descriptor utilities return
     * one.
     */
    public static Object g(g_2 descriptor) {
        throw new UnsupportedOperationException("descriptor names are not rebuilt; use kotlin-reflect");
    }
}
