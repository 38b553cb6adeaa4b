// Stand-in for a kotlin-reflect internal (a class descriptor) that MiscUtils' reflection helpers check for; no
// members are called.
package descriptors;

public interface ClassRef extends DeclarationRef {
}
