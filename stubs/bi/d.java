// Stand-in for a kotlin-reflect internal (descriptor utilities) that PayHelpers' toReadOnlyClass calls; only
// e, the built-ins of a descriptor's module.
package bi;

import tg.l_2;
import wg.g_2;

public final class d {

    private d() {
    }

    public static l_2 e(g_2 descriptor) {
        throw new UnsupportedOperationException("module built-ins are not rebuilt; use kotlin-reflect");
    }
}
