// Stand-in for a kotlin-reflect internal (a classifier with type parameters) that a PayButtonBinder
// constructor takes; no members are called.
package descriptors;

public interface GenericClassifierDescriptor {
}
