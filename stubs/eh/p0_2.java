// Stand-in for a kotlin-reflect internal (a table keyed by class name) that DispatchLambda kind 17
// reads; only the members used. Empty here.
package eh;

import java.util.Collections;
import java.util.Map;

import uh.c_2;

public final class p0_2 {
    public static final Map<c_2, Object> j = Collections.emptyMap();

    private p0_2() {
    }
}
