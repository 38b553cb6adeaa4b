// Stand-in for a kotlin-reflect internal (a qualified name that may not be a safe one) that MiscUtils.getFunctionKind
// reads; only the members called.
package names;

public interface UnsafeQualifiedName {
    boolean isSafe();

    boolean isRoot();

    SimpleName shortName();

    QualifiedName toSafe();
}
