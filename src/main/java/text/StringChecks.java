/*
 * isBlank is true for empty text or for text made only of whitespace.
 */
package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.isBlank under the name the code calls.
 */
public final class StringChecks {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
