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
}
