// Stand-in for a kotlin-reflect internal (the base of lazily resolved Java scopes) that CardBindingLambda's
// case 9 reads; only the members called.
package javascope;

import context.ResolverContext;

public abstract class LazyScopeBase {
    public final ResolverContext resolverContext;

    protected LazyScopeBase(ResolverContext resolverContext) {
        this.resolverContext = resolverContext;
    }
}
