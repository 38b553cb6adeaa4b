// Stand-in for a kotlin-reflect internal (a type refiner)
// that TaskDispatcher's reflection cases call; only the members called.
package mi;

public interface h_2 {
    Object b(Object value);
}
