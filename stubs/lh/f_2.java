// Stand-in for a kotlin-reflect internal (a Java array type)
// that TaskDispatcher's reflection cases call; only the members called.
package lh;

public interface f_2 {
}
