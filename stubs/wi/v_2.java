// Stand-in for a kotlin-reflect internal (the Java-to-descriptor visibility converter)
// that TaskDispatcher's reflection cases call; only the members called.
package wi;

public final class v_2 {
    /**
     * Always throws, where kotlin-reflect returns the converted descriptor visibility.
     */
    public static Object y0(Object visibility) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
