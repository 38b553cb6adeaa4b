// Stand-in for a kotlin-reflect internal (an annotated element)
// that TaskDispatcher's reflection cases call; only the members called.
package wg;

public interface h_2 {
    xg.h_2 getAnnotations();
}
