// Stand-in for a kotlin-reflect internal (special names) that DispatchLambda kind 27 reads; only
// the members used.
package uh;

public final class h_2 {
    /** The JVM name of constructors. */
    public static final f_2 f = f_2.e("<init>");

    private h_2() {
    }
}
