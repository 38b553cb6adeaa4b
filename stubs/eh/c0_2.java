// Stand-in for a kotlin-reflect internal (holder of the annotation member name that kind 22 compares with)
// that TaskDispatcher's reflection cases call; only the members called.
package eh;

public final class c0_2 {
    public static final uh.f_2 b = null;
}
