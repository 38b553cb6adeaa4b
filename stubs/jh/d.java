// Stand-in for a kotlin-reflect internal (the Java type attributes factory)
// that TaskDispatcher's reflection cases call; only the members called.
package jh;

public final class d {
    public static Object b(int usage, boolean flag, Object upperBound, int mask) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
