package aa;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the name the code calls; hands on to kotlin-stdlib.
 */
public final class b_2 {

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // Stand-ins for two kotlin-reflect internals that TaskDispatcher's reflection cases call:
    // M looks up the class descriptor getDefaultType takes its type from; r0 gives the annotations of
    // a Java constructor.
    public static wg.g_2 M(Object module, Object classId, Object notFoundClasses) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public static Object r0(Object context, Object javaElement) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }
}
