/*
 * Static one-call methods that forward Kotlin's null checks, equality and annotation-to-class
 * conversions to kotlin-stdlib's Intrinsics and JvmClassMappingKt. No state is kept. N turns an
 * annotation into its KClass, and R turns a KClass back into its java.lang.Class, so R(N(a))
 * yields the annotation's own interface type.
 */
package aa;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Kotlin's null and equality checks, and its annotation and class helpers, under the names the
 * code calls; hands on to kotlin-stdlib. M, r0, B0: kotlin-reflect internals merged here, not
 * rebuilt.
 */
public final class KotlinRuntime {

    /**
     * True when both are null, or when first.equals(second) holds. Unlike first.equals, it accepts
     * a null first argument.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws a NullPointerException naming the parameter when value is null, and returns quietly
     * otherwise.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static <T extends Annotation> KClass<? extends T> N(T annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static <T> Class<T> R(KClass<T> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }

    /**
     * Plain concatenation, so a null on either side becomes the text "null": y0("id=", null) gives
     * "id=null".
     */
    public static String y0(String first, String second) {
        return first + second;
    }

    // M looks up the class descriptor getDefaultType takes its type from; r0 gives the annotations
    // of a Java constructor; B0 relates two names.
    public static wg.g_2 M(Object module, Object classId, Object notFoundClasses) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public static Object r0(Object context, Object javaElement) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    public static uh.c_2 B0(uh.c_2 name, uh.c_2 prefix) {
        throw new UnsupportedOperationException("kotlin-reflect name helpers are not rebuilt");
    }
}
