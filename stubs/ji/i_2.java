// Stand-in for a kotlin-reflect internal (a deserialized class descriptor: context l, container E)
// that TaskDispatcher's reflection cases call; only the members called.
package ji;

public class i_2 {
    public Context l;
    public Object E;

    public static class Context {
        public Object a;
    }
}
