/*
 * newBuilder gives a fresh StringBuilder. concat joins its three parts in order, and string
 * concatenation writes a null part as "null".
 */
package app.text;

/**
 * The start of a text built in a StringBuilder, and a message made of three parts.
 */
public final class Strings {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
