// Stand-in for a kotlin-reflect internal (helper functions)
// that TaskDispatcher's reflection cases call; only the members called.
package ye;

/**
 * Every method here always throws instead of returning the kotlin-reflect result it imitates.
 */
public final class d {
    public static eh.z_2 q(b5.a_2 context, xg.h_2 annotations) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public static Object g0(int mode, Object initializer) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public static b5.a_2 j(b5.a_2 context, gh.b_2 descriptor, ch.u_2 constructor, int typeParameterOffset) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public static b5.a_2 t(b5.a_2 context, Object annotations) {
        throw new UnsupportedOperationException("kotlin-reflect resolver contexts are not rebuilt");
    }
}
