// Stand-in for a kotlin-reflect internal (nullability qualifiers of a type position) that
// DispatchLambda kind 25 uses; only the members used.
package mh;

public final class b_2 {
    public static final b_2 f = new b_2();

    private b_2() {
    }
}
