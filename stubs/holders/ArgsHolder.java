// Stand-in for a kotlin-reflect internal (the enum entries of a deserialized class) that CardBindingLambda's
// case 11 reads; only the fields read. Case 6's four-argument use of this name is the payment code's.
package holders;

import java.util.Map;

import storage.LazyRef;

public final class ArgsHolder {
    public final Map<?, ?> entries;
    public final LazyRef lazySource;

    public ArgsHolder(Map<?, ?> entries, LazyRef lazySource) {
        this.entries = entries;
        this.lazySource = lazySource;
    }
}
