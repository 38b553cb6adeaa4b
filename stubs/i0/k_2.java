// Stand-in for a kotlin-reflect internal (the function kind 14 hands to the built-ins settings)
// that TaskDispatcher's reflection cases call; only the members called.
package i0;

public class k_2 {
    public k_2(vg.h_2 builtIns, int kind) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
