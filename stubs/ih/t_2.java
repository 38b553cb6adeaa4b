// Stand-in for a kotlin-reflect internal (a Java package fragment)
// that TaskDispatcher's reflection cases call; only the members called.
package ih;

public class t_2 {
    public JavaPackage o;

    public static class JavaPackage {
        public Object e;
    }
}
