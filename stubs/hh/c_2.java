// Stand-in for a kotlin-reflect internal (lazily resolved Java annotations) that DispatchLambda
// kind 19 reads; only the members used.
package hh;

public class c_2 {
    public b5.a_2 a;
    public boolean c;
}
