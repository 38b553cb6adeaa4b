/*
 * Exposes one shared ResultFactory, built with a null first argument and 12.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public abstract class TimeoutErrorFactory {
    @NotNull
    public static final ResultFactory FACTORY = new ResultFactory(null, 12);
}
