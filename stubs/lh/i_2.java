// Stand-in for a kotlin-reflect internal (a Java classifier type) that DispatchLambda kind 21
// casts to; no members are called.
package lh;

public interface i_2 {
}
