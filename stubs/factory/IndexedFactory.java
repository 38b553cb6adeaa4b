// Stand-in for a library internal (a builder picked by an int kind) that PageConfig's static initializer
// builds and drops; only the members called.
package factory;

public final class IndexedFactory {

    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    /** The caller drops the result; nothing is built. */
    public Object build() {
        return null;
    }
}
