// Stand-in for a kotlin-reflect internal (a metadata name resolver)
// that TaskDispatcher's reflection cases call; only the members called.
package rh;

public class f_2 {
}
