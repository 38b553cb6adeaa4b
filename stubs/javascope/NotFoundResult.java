// Stand-in for a kotlin-reflect internal (a package-scope lookup that found no compiled Kotlin class) that
// CardBindingLambda's case 9 uses; only the single instance.
package javascope;

import lookup.LookupResult;

public final class NotFoundResult implements LookupResult {
    public static final NotFoundResult INSTANCE = new NotFoundResult();

    private NotFoundResult() {
    }
}
