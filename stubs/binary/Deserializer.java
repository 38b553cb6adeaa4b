// Stand-in for a kotlin-reflect internal (the deserializer of compiled Kotlin class metadata) that
// CardBindingLambda's case 9 calls; only the members called. The two nested types are not named in the code.
package binary;

import classdata.ClassData;
import names.ClassIdentifier;
import resolved.ResolvedClass;

public abstract class Deserializer {

    public abstract ClassData readClassData(BinaryClassInfo binaryClass);

    public abstract DeserializationComponents deserializationComponents();

    /** The deserialization components; only the class deserializer is read. */
    public static final class DeserializationComponents {
        public final ClassDeserializer classDeserializer;

        public DeserializationComponents(ClassDeserializer classDeserializer) {
            this.classDeserializer = classDeserializer;
        }
    }

    /** Builds a class descriptor from a class id and its metadata. */
    public interface ClassDeserializer {

        ResolvedClass deserialize(ClassIdentifier classId, ClassData data);
    }
}
