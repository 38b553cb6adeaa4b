// Stand-in for a kotlin-reflect internal (a lazy value computed under a lock-based storage manager) that
// CardBindingLambda's case 8 creates; only the constructor called.
package storage;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements LazyRef {
    public final LockBasedStorage storage;
    public final Function0<?> computable;

    public LazyValue(LockBasedStorage storage, Function0<?> computable) {
        this.storage = storage;
        this.computable = computable;
    }
}
