// Stand-in for a kotlin-reflect internal (a fully qualified name) that CardBindingLambda's case 9 reads;
// only the members called.
package names;

public abstract class QualifiedName {

    public abstract boolean isRoot();

    public abstract QualifiedName parent();
}
