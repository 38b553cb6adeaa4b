// Stand-in for a kotlin-reflect internal (a class's loader, never null) that
// EncoderRegistry.getParameterAccessor calls; only the member called.
package reflection;

public final class ClassLoaders {

    private ClassLoaders() {
    }

    /** The class's own loader, or the system loader for classes of the bootstrap loader. */
    public static ClassLoader loaderOf(Class<?> type) {
        ClassLoader loader = type.getClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }
}
