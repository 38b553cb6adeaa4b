// Stand-in for a kotlin-reflect internal (the synthetic class descriptor of an enum entry) that
// CardBindingLambda's cases 8 and 11 create; only the factory called.
package model;

import names.SimpleName;
import resolved.ResolvedClass;
import storage.LazyRef;
import storage.Storage;

public final class EnumEntryClass {

    private EnumEntryClass() {
    }

    public static EnumEntryClass create(Storage storage, ResolvedClass enumClass, SimpleName name, LazyRef memberNames,
            Object annotations, Object source) {
        throw new UnsupportedOperationException("enum entry descriptors are not rebuilt; use kotlin-reflect");
    }
}
