// Stand-in for a kotlin-reflect internal (the name filter that accepts every name) that
// MiscUtils.contributedDescriptors passes; only the field read.
package scopes;

import kotlin.jvm.functions.Function1;

import names.SimpleName;

public final class AcceptAllNames implements Function1<SimpleName, Boolean> {
    public static final AcceptAllNames instance = new AcceptAllNames();

    private AcceptAllNames() {
    }

    @Override
    public Boolean invoke(SimpleName name) {
        return Boolean.TRUE;
    }
}
