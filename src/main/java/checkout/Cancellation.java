/*
 * The flag only goes one way, and volatile makes a cancel visible across threads.
 */
package checkout;

/**
 * Whether the operation it guards was cancelled.
 */
public class Cancellation {

    private volatile boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }
}
