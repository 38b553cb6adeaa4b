// Stand-in for a kotlin-reflect internal (the default type getDefaultType returns)
// that TaskDispatcher's reflection cases call; only the members called.
package li;

public class h0_2 {
}
