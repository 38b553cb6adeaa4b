// Stand-in for a kotlin-reflect internal (a declaration descriptor) that MiscUtils' reflection helpers take; no
// members are called.
package descriptors;

public interface DeclarationRef {
}
