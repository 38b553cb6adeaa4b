// Stand-in for a kotlin-reflect internal (a type substitution from a map of projections) that
// DispatchLambda kind 23 creates; only the constructor called.
package li;

import java.util.Map;

public class v0_2 {
    private final Map<Object, x0_2> substitution;
    private final boolean approximateCapturedTypes;

    public v0_2(Map<Object, x0_2> substitution, boolean approximateCapturedTypes) {
        this.substitution = substitution;
        this.approximateCapturedTypes = approximateCapturedTypes;
    }
}
