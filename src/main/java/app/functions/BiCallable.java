package app.functions;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type under the name the code calls.
 */
public interface BiCallable extends Function2 {
}
