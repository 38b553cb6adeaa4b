// Stand-in for a kotlin-reflect internal (a value parameter descriptor)
// that TaskDispatcher's reflection cases call; only the members called.
package zg;

public class z0_2 {
    public int f;

    /**
     * Always throws, so no parameter descriptor is ever built, unlike kotlin-reflect.
     */
    public z0_2(gh.b_2 owner, Object original, int index, Object annotations, uh.f_2 name, Object type,
            boolean declaresDefault, boolean crossinline, boolean noinline, Object varargElementType,
            Object source) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
