// Stand-in for a kotlin-reflect internal (the components of a lazy Java resolver) that
// DispatchLambda kind 20 passes on; no members are called.
package hh;

public interface a_2 {
}
