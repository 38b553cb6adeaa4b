package providers;

import kotlin.jvm.functions.Function0;

/**
 * A value given on demand.
 */
public interface Provider2 extends Function0 {
}
