// Stand-in for a kotlin-reflect internal (the built-ins)
// that TaskDispatcher's reflection cases call; only the members called.
package vg;

public interface h_2 {
    Module l();

    Object f();

    wg.g_2 j(Object name);

    interface Module {
        h_2 g();
    }
}
