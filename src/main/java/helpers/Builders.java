/*
 * Static helpers: stringBuilder appends its parts in order to a new builder, the finish methods
 * append two more pieces and return the text, and mapOf makes a one-entry map.
 */
package helpers;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Message and map builders: a StringBuilder started from parts, its end, and mapOf(key to value).
 */
public final class Builders {

    public static StringBuilder stringBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String finish(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * For example, finishQuoted(stringBuilder("Id(", "v="), "7", ')') gives "Id(v=7)".
     */
    public static String finishQuoted(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static Map mapOf(Object key, Object value) {
        return MapsKt.mapOf(new kotlin.Pair(key, value));
    }
}
