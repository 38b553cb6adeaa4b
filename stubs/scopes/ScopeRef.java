// Stand-in for a kotlin-reflect internal (a resolution scope) that MiscUtils.contributedDescriptors asks for its
// descriptors; only the member called.
package scopes;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import descriptors.DeclarationRef;
import names.SimpleName;

public interface ScopeRef {
    Collection<DeclarationRef> contributedDescriptors(KindFilter kindFilter, Function1<SimpleName, Boolean> nameFilter);
}
