// Stand-in for a kotlin-reflect internal (a class descriptor) that DispatchLambda kinds 14 and 23
// test for; no members are called.
package wg;

public interface g_2 {
}
