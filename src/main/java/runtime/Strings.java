/*
 * Holds only a static factory; the private constructor keeps the class from being instantiated.
 */
package runtime;

/**
 * The start of a text built in a StringBuilder (Kotlin's string templates), under the name the
 * upload tasks call.
 */
public final class Strings {

    private Strings() {
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
