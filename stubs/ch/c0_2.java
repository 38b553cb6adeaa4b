// Stand-in for a kotlin-reflect internal (a runtime Java class)
// that TaskDispatcher's reflection cases call; only the members called.
package ch;

public class c0_2 {
}
