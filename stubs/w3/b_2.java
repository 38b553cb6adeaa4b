// Stand-in for a kotlin-reflect internal (a source element factory)
// that TaskDispatcher's reflection cases call; only the members called.
package w3;

public interface b_2 {
    Object i(Object javaElement);
}
