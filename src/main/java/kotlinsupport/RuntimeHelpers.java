/*
 * Calls action once per entry, in the map's iteration order, and ignores what action returns.
 */
package kotlinsupport;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Map.forEach { key, value -> } under the name the code calls.
 */
public final class RuntimeHelpers {

    public static void forEachEntry(Map<?, ?> map, Function2 action) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            action.invoke(entry.getKey(), entry.getValue());
        }
    }
}
