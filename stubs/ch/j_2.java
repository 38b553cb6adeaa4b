// Stand-in for a kotlin-reflect internal (a runtime Java array type with component type c)
// that TaskDispatcher's reflection cases call; only the members called.
package ch;

public class j_2 {
    public Object c;
}
