// Stand-in for a kotlin-reflect internal (a Java type parameter) that DispatchLambda kind 20
// receives; no members are called.
package ch;

public interface g0_2 {
}
