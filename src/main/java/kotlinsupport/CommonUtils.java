/*
 * Static wrappers that Java code uses to call kotlin-stdlib functions.
 */
package kotlinsupport;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin helpers under the names the code calls: a check for an enum kept as an int, listOf and
 * mapOf(key to value).
 */
public final class CommonUtils {

    public static void checkEnumValue(int value, String name) {
        // A 0 is passed as null, so checkNotNullParameter throws and names the parameter; any
        // other value, for example 2, is boxed and passes.
        Intrinsics.checkNotNullParameter(value == 0 ? null : value, name);
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static Map mapOf(Object key, Object value) {
        return MapsKt.mapOf(new kotlin.Pair(key, value));
    }
}
