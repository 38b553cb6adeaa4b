/*
 * Wraps a Kotlin lazy in a LazyValue. The initializer runs on the first getValue, only once even
 * under concurrent calls. isInitialized stays false until the initializer has returned.
 */
package util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lazy.LazyValue;

/**
 * Kotlin's synchronized lazy under the name the code calls; hands on to kotlin-stdlib.
 */
public final class Lazies {

    public static LazyValue create(Function0 initializer) {
        final Lazy<Object> lazy = LazyKt.lazy(initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
