/*
 * Returns a new StringBuilder seeded with start, for callers that append the rest.
 */
package app.strings;

/**
 * The start of a text built in a StringBuilder.
 */
public final class StringHelpers {

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
