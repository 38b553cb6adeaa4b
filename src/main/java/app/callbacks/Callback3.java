package app.callbacks;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's three-argument function type under the name the code calls.
 */
public interface Callback3 extends Function3 {
}
