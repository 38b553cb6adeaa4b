// Stand-in for a kotlin-reflect internal (a Java package scope)
// that TaskDispatcher's reflection cases call; only the members called.
package ih;

public class o_2 {
    public o_2(Object packageFragment, ch.c0_2 javaClass) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
