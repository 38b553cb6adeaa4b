/*
 * A toString starts with newBuilder and ends with appendAndBuild:
 * appendAndBuild(newBuilder("Id(v="), "7", ')') gives "Id(v=7)".
 */
package outlines;

/**
 * The start and end of a toString() that builds its text in a StringBuilder.
 */
public final class StringOutlines {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
