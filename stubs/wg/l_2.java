// Stand-in for a kotlin-reflect internal (a declaration container a class descriptor is created in)
// that TaskDispatcher's reflection cases call; only the members called.
package wg;

public interface l_2 {
}
