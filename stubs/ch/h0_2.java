// Stand-in for a kotlin-reflect internal (a runtime Java value parameter) that DispatchLambda
// kind 21 reads; only the members used.
package ch;

public class h0_2 {
    public Object a;
}
