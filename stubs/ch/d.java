// Stand-in for kotlin-reflect helpers (JVM descriptors and class ids of runtime classes) that
// DispatchLambda kind 27 calls; only the members called.
package ch;

public final class d {

    private d() {
    }

    public static Object a(Class<?> type) {
        throw new UnsupportedOperationException("kotlin-reflect runtime class helpers are not rebuilt");
    }

    public static String b(Class<?> type) {
        throw new UnsupportedOperationException("kotlin-reflect runtime class helpers are not rebuilt");
    }
}
