// Stand-in for a kotlin-reflect internal (a predefined qualifier constant) that DispatchLambda
// kind 24 passes on; only the members used.
package mh;

public final class i_2 {
    public static final i_2 b = new i_2();

    private i_2() {
    }
}
