// Stand-in for a kotlin-reflect internal (a dotted, fully qualified name) that MiscUtils' and CardBindingLambda's reflection helpers use;
// only the members called.
package names;

public final class QualifiedName {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    /** The name without its last segment; a one-segment name has the root (empty) name as parent. */
    public QualifiedName parent() {
        if (name.isEmpty()) {
            throw new IllegalStateException("root has no parent");
        }
        int dot = name.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : name.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
