// Stand-in for a kotlin-reflect internal (a metadata message)
// that TaskDispatcher's reflection cases call; only the members called.
package ph;

public class t_2 {
}
