// Stand-in for a kotlin-reflect internal (a member signature) that DispatchLambda kind 27
// creates; only the members called.
package nh;

public final class b0_2 {
    public static final Companion b = new Companion();

    private b0_2() {
    }

    /** Creates signatures. */
    public static final class Companion {

        private Companion() {
        }

        public b0_2 e(String name, String desc) {
            throw new UnsupportedOperationException("kotlin-reflect member signatures are not rebuilt");
        }
    }
}
