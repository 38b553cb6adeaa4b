// Stand-in for a kotlin-reflect internal (the shared empty member scope) that MiscUtils.filterNonNull skips; only
// the field read.
package scopes;

public final class EmptyScope implements MemberScopeRef {
    public static final EmptyScope instance = new EmptyScope();

    private EmptyScope() {
    }
}
