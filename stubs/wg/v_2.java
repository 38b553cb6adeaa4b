// Stand-in for a kotlin-reflect internal (a member descriptor that kind 10 matches by JVM signature)
// that TaskDispatcher's reflection cases call; only the members called.
package wg;

public interface v_2 {
}
