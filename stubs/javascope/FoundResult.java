// Stand-in for a kotlin-reflect internal (a package-scope lookup that found a compiled Kotlin class) that
// CardBindingLambda's case 9 builds and reads; only the members called.
package javascope;

import lookup.LookupResult;
import resolved.ResolvedClass;

public final class FoundResult implements LookupResult {
    public final ResolvedClass descriptor;

    public FoundResult(ResolvedClass descriptor) {
        this.descriptor = descriptor;
    }
}
