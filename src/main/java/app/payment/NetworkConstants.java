/*
 * Holds shared network defaults: companions for headers and timeout, and a retry policy built with
 * 2.
 */
package app.payment;

import network.RetryPolicy;

public abstract class NetworkConstants {

    public static final TypeCompanion DEFAULT_HEADERS = new TypeCompanion(null, 20);
    public static final RetryPolicy DEFAULT_RETRY = new RetryPolicy(2);
    public static final TypeCompanion DEFAULT_TIMEOUT = new TypeCompanion(21);
}
