// Stand-in for a kotlin-reflect internal (a member scope, and its companion) that MiscUtils' scope helpers use;
// only the members used.
package scopes;

public interface MemberScopeRef {
    Companion companion = new Companion();

    final class Companion {
        private Companion() {
        }
    }
}
