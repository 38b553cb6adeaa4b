// Stand-in for a kotlin-reflect internal (a runtime Java classifier type) that DispatchLambda
// kind 21 reads; only the members used.
package ch;

public class t_2 implements lh.i_2 {
    public Object c;
}
