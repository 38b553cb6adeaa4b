/*
 * builder appends three parts, and join appends two more and returns the text. For example,
 * builder("a", "b", "c") then join with "d" and "e" gives "abcde".
 */
package text;

/**
 * Kotlin's string templates as compiled to StringBuilder calls, under the names the code calls.
 */
public final class StringHelper {

    public static StringBuilder builder(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
