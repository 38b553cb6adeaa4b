// Stand-in for a kotlin-reflect internal (built-ins settings)
// that TaskDispatcher's reflection cases call; only the members called.
package vg;

public class o_2 {
    public o_2(h_2.Module module, ki.t_2 storageManager, i0.k_2 compute) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public Holder c() {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public ClassFilter b;

    /** Tells whether a class descriptor is supported. */
    public interface ClassFilter {
        boolean r(wg.g_2 classDescriptor);
    }

    public static class Holder {
        public h_2.Module a;
    }
}
