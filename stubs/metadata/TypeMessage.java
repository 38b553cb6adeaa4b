// Stand-in for kotlin-reflect's metadata Type message (protobuf-lite): a type id and its nullable flag (bitField
// bit 1); newBuilder starts a copy of a type.
package metadata;

public class TypeMessage {
    public int bitField;
    public boolean nullable;
    public int className;

    public static TypeMessageBuilder newBuilder(TypeMessage prototype) {
        TypeMessageBuilder builder = new TypeMessageBuilder();
        builder.bitField = prototype.bitField;
        builder.nullable = prototype.nullable;
        builder.className = prototype.className;
        return builder;
    }

    /** A type message has no required fields. */
    public boolean isInitialized() {
        return true;
    }
}
