/*
 * Exposes one shared ResultFactory, built with a null first argument and 2.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public abstract class ServerErrorFactory {
    @NotNull
    public static final ResultFactory FACTORY = new ResultFactory(null, 2);
}
