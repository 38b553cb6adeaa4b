// Stand-in for a kotlin-reflect internal (the key of an erased-upper-bound lookup) that
// DispatchLambda kind 23 reads; only the members used.
package jh;

import wg.w0_2;

public class h_2 {
    public w0_2 a;
    public boolean b;
    public a_2 c;
}
