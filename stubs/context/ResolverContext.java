// Stand-in for a kotlin-reflect internal (the context of the lazy Java resolver) that CardBindingLambda's cases
// 8 and 9 read; only the members called.
package context;

import components.Components;
import storage.Storage;

public final class ResolverContext {
    public final Components components;
    private final Storage storageManager;

    public ResolverContext(Components components, Storage storageManager) {
        this.components = components;
        this.storageManager = storageManager;
    }

    public Storage storageManager() {
        return storageManager;
    }
}
