package aa;

/**
 * Helpers the code calls under this name. t: stand-in for a kotlin-reflect internal (a
 * descriptor's JVM signature) that TaskDispatcher's reflection cases call.
 */
public final class e_2 {

    public static String t(Object descriptor, int kind) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
