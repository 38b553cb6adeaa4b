// Stand-in for a kotlin-reflect internal (the kind of a compiled Kotlin class's metadata header) that
// CardBindingLambda's case 9 compares; only the constant used.
package header;

public enum HeaderKind {
    CLASS
}
