// Stand-in for a kotlin-reflect internal (a Java annotation) that DispatchLambda kind 19 receives;
// no members are called.
package lh;

public interface a_2 {
}
