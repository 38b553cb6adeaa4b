// Stand-in for a kotlin-reflect internal (a runtime Java method: name f, return type j)
// that TaskDispatcher's reflection cases call; only the members called.
package ch;

public interface a0_2 {
    uh.f_2 f();

    Object j();
}
