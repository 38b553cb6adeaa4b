// Stand-in for a kotlin-reflect internal (holder of the empty annotations i)
// that TaskDispatcher's reflection cases call; only the members called.
package n3;

public final class e_2 {
    public static final Object i = null;
}
