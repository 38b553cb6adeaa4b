/*
 * Returns a new builder seeded with start, to which callers append the rest of the template.
 */
package app.encoding;

/**
 * The start of a Kotlin string template as compiled to a StringBuilder, under the name the code calls.
 */
public final class StringHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
