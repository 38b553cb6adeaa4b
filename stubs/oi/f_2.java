// Stand-in for a kotlin-reflect internal (a descriptor that kind 27 refines)
// that TaskDispatcher's reflection cases call; only the members called.
package oi;

public class f_2 {
}
