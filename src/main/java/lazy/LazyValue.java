package lazy;

import kotlin.Lazy;

/**
 * A value computed on first use and kept after that (Kotlin's Lazy).
 */
public interface LazyValue extends Lazy<Object> {
}
