package common;

import kotlin.jvm.functions.Function0;

/**
 * A value given on demand.
 */
public interface ValueProvider extends Function0 {
}
