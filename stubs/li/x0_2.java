// Stand-in for a kotlin-reflect internal (a type projection) that DispatchLambda kind 23 collects;
// no members are called.
package li;

public interface x0_2 {
}
