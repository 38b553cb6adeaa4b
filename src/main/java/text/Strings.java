/*
 * checkEnum throws for 0 and passes any other number. builder and close bracket a toString:
 * builder("Item(id=") then close with "7" and ')' gives "Item(id=7)".
 */
package text;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text helpers of the result classes: a parameter check for an enum kept as an int (0 stands
 * for null), and the start and end of a toString built in a StringBuilder.
 */
public final class Strings {

    public static void checkEnum(int value, String name) {
        Intrinsics.checkNotNullParameter(value == 0 ? null : value, name);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String close(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
