// Stand-in for a kotlin-reflect internal (a primitive type holder)
// that TaskDispatcher's reflection cases call; only the members called.
package fh;

public class b_2 {
    public Object a;
}
