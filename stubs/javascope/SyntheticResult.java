// Stand-in for a kotlin-reflect internal (a package-scope lookup that found a compiled class that is not a
// plain class) that CardBindingLambda's case 9 uses; only the single instance.
package javascope;

import lookup.LookupResult;

public final class SyntheticResult implements LookupResult {
    public static final SyntheticResult INSTANCE = new SyntheticResult();

    private SyntheticResult() {
    }
}
