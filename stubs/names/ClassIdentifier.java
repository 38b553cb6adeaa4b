// Stand-in for a kotlin-reflect internal (a class id: package name plus class name) that CardBindingLambda's
// cases 8 and 9 build and test; only the members called.
package names;

public final class ClassIdentifier {
    public final QualifiedName packageName;
    public final SimpleName name;
    public final boolean isLocal;

    public ClassIdentifier(QualifiedName packageName, SimpleName name) {
        this.packageName = packageName;
        this.name = name;
        this.isLocal = false;
    }

    /**
     * This stand-in holds top-level ids only (its one constructor builds those).
     */
    public boolean isNestedClass() {
        return false;
    }

    public ClassIdentifier nested(SimpleName nestedName) {
        throw new UnsupportedOperationException("nested class ids are not rebuilt; use kotlin-reflect");
    }
}
