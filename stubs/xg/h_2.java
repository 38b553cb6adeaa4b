// Stand-in for a kotlin-reflect internal (a set of annotations)
// that TaskDispatcher's reflection cases call; only the members called.
package xg;

public interface h_2 {
}
