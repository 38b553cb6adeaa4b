// Stand-in for the builder of kotlin-reflect's metadata Type message.
package metadata;

public class TypeMessageBuilder {
    public int bitField;
    public boolean nullable;
    public int className;

    public TypeMessage buildPartial() {
        TypeMessage type = new TypeMessage();
        type.bitField = bitField;
        type.nullable = nullable;
        type.className = className;
        return type;
    }
}
