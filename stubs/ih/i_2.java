// Stand-in for a kotlin-reflect internal (a Java class member scope)
// that TaskDispatcher's reflection cases call; only the members called.
package ih;

public class i_2 {
    public b5.a_2 k;
    public Object i;
    public Object j;
    public Object r_2;

    public i_2(b5.a_2 context, Object owner, Object javaClass, wg.g_2 classDescriptor) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public Object b_5() {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
