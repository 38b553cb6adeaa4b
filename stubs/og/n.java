// Stand-in for a kotlin-reflect internal (a type projection)
// that TaskDispatcher's reflection cases call; only the members called.
package og;

public class n {
    public static final n d = null;

    public n(int variance, qg.k1_2 type) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
