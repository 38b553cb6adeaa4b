/*
 * Exposes Kotlin's UTF_8 constant as a Java static field for the response decoding path.
 */
package app.text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * The charset of a response that names none: Kotlin's Charsets.UTF_8.
 */
public final class TextCharsets {

    public static final Charset DEFAULT = Charsets.UTF_8;
}
