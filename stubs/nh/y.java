// Stand-in for a kotlin-reflect internal (a Kotlin binary class) that DispatchLambda kind 27
// receives; no members are called.
package nh;

public interface y {
}
