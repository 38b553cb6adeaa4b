// Stand-in for a kotlin-reflect internal (a primitive type kind) that DispatchLambda's resolveType
// passes on; no members are called.
package tg;

public interface n {
}
