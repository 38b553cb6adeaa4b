/*
 * Holds one int, fixed at construction; any value is accepted.
 */
package network;

/**
 * How many times a failed request is tried again.
 */
public final class RetryPolicy {

    public final int maxRetries;

    public RetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
