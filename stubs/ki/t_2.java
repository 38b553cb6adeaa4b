// Stand-in for a kotlin-reflect internal (a storage manager passed to descriptor constructors)
// that TaskDispatcher's reflection cases call; only the members called.
package ki;

public interface t_2 {
}
