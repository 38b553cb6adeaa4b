// Stand-in for a kotlin-reflect internal (a simple type, used as a flexible type's bound) that
// FallbackProvider.createFlexibleType takes; no members are called.
package app.types;

public interface BoundType {
}
