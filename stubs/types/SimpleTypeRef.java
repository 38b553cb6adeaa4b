// Stand-in for a kotlin-reflect internal (a simple, non-flexible Kotlin type) that MiscUtils.createFunctionType
// returns; no members of its own are called.
package types;

public interface SimpleTypeRef extends TypeRef {
}
