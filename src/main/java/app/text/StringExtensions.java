package app.text;

/**
 * The owner that a reference to Kotlin's CharSequence.isNotEmpty names.
 */
public final class StringExtensions {
}
