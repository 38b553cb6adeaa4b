// Stand-in for a kotlin-reflect internal (a Java resolver cache)
// that TaskDispatcher's reflection cases call; only the members called.
package ug;

public interface e_2 {
    void m(Object javaElement, gh.b_2 descriptor);
}
