// Stand-in for a kotlin-reflect internal (a type that kind-else refines)
// that TaskDispatcher's reflection cases call; only the members called.
package li;

public interface h1_2 {
    Object x0(mi.h_2 refiner);
}
