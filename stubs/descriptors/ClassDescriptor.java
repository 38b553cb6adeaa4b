// Stand-in for a kotlin-reflect internal (a class descriptor) that PayButtonBinder's signature-enhancement
// case casts to; no members are called.
package descriptors;

public interface ClassDescriptor {
}
