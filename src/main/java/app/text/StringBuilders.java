/*
 * Returns a fresh StringBuilder holding start, ready for appending.
 */
package app.text;

/**
 * The start of a text built in a StringBuilder.
 */
public final class StringBuilders {

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
