// Stand-in for a kotlin-reflect internal (a lazy Java class descriptor) that DispatchLambda kind
// 22 reads; only the members used.
package ih;

public class i_2 {
    public Object k;
    public Object i;
    public Object j;
    public Object r_2;
}
