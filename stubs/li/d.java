// Stand-in for a kotlin-reflect internal (holder of a type refiner)
// that TaskDispatcher's reflection cases call; only the members called.
package li;

public class d {
    public mi.h_2 a;
}
