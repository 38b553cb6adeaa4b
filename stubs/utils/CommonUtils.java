// Stand-in for Kotlin's let and a view-tag read, under the names DispatchHandler calls.
package utils;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CommonUtils {

    private CommonUtils() {
    }

    /** block applied to value, or fallback when value is null. */
    public static Object letOrDefault(Object value, Object fallback, Function1 block) {
        return value == null ? fallback : block.invoke(value);
    }

    /** The view's tag under key, or fallback when it has none. */
    public static Object getTag(View view, int key, Object fallback) {
        Object tag = view.getTag(key);
        return tag != null ? tag : fallback;
    }
}
