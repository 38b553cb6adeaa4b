// Stand-in for a kotlin-reflect internal (a class descriptor) that DispatchLambda kind 17 passes
// on; no members are called.
package zg;

public interface s0_2 {
}
