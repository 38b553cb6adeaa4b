// Stand-in for a kotlin-reflect internal (a Java class) that DispatchLambda kind 21 tests for; no
// members are called.
package lh;

public interface g_2 {
}
