// Stand-in for a kotlin-reflect internal (the mapper from a member to its JVM signature)
// that TaskDispatcher's reflection cases call; only the members called.
package qg;

public final class u1_2 {
    public static Signature d(wg.v_2 member) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public interface Signature {
        String a();
    }
}
