// Stand-in for a kotlin-reflect internal (a Java type resolver)
// that TaskDispatcher's reflection cases call; only the members called.
package i;

public class g_2 {
    public g_2(ki.t_2 storageManager, vg.h_2.Module module) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public Object U(lh.f_2 arrayType, Object attributes, boolean flag) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public Object W(Object javaType, Object attributes) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
