// Stand-in for a kotlin-reflect internal (a Kotlin type) that FallbackProvider.createFlexibleType is
// declared to return; no members are called.
package app.types;

public interface ResolvedType {
}
