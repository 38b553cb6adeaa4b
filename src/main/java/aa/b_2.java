package aa;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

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

    public static <T extends Annotation> KClass<? extends T> N(T annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static <T> Class<T> R(KClass<T> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }

    public static String y0(String first, String second) {
        return first + second;
    }

    /** A kotlin-reflect name helper merged here; not rebuilt. */
    public static uh.c_2 B0(uh.c_2 name, uh.c_2 prefix) {
        throw new UnsupportedOperationException("kotlin-reflect name helpers are not rebuilt");
    }
}
