// Stand-in for a kotlin-reflect internal (a Java package fragment provider)
// that TaskDispatcher's reflection cases call; only the members called.
package hh;

public class d {
    public Object a;
}
