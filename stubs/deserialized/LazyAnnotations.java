// Stand-in for a kotlin-reflect internal (annotations computed lazily under a storage manager) that
// CardBindingLambda's case 11 creates; only the constructor called.
package deserialized;

import kotlin.jvm.functions.Function0;
import storage.Storage;

public final class LazyAnnotations {
    public final Storage storage;
    public final Function0<?> compute;

    public LazyAnnotations(Storage storage, Function0<?> compute) {
        this.storage = storage;
        this.compute = compute;
    }
}
