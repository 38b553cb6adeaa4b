// Stand-in for a library internal (a value tagged by an int kind) that PageHandle's static initializer
// creates and drops; only the constructor called.
package support;

public final class TypedEntry {

    public final int kind;

    public final Object value;

    public TypedEntry(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
