// Stand-in for a kotlin-reflect internal (a table of deserialized types by index) that CardBindingLambda's
// case 10 reads; only the field read.
package types;

import java.util.Map;

public final class TypeTable {
    public final Map<Integer, TypeEntry> cache;

    public TypeTable(Map<Integer, TypeEntry> cache) {
        this.cache = cache;
    }
}
