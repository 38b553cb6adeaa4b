/*
 * Exposes one shared ResultFactory, built with a null first argument and 1.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public abstract class NetworkErrorFactory {
    @NotNull
    public static final ResultFactory FACTORY = new ResultFactory(null, 1);
}
