// Stand-in for a kotlin-reflect internal (a class descriptor read from compiled Kotlin metadata) that
// CardBindingLambda's case 11 reads; only the members called. The context's type is not named in the code.
package deserialized;

import resolved.ResolvedClass;
import storage.Storage;

public abstract class DeserializedClass implements ResolvedClass {
    public final DeserializationContext deserializationContext;

    protected DeserializedClass(DeserializationContext deserializationContext) {
        this.deserializationContext = deserializationContext;
    }

    /** The deserialization context of the class; only its storage manager is read. */
    public interface DeserializationContext {

        Storage lockedStorage();
    }
}
