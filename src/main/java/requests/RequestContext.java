/*
 * A one-way cancel flag for one attempt, readable from any thread.
 */
package requests;

/**
 * One attempt at a binding request: whether it was cancelled. A cancelled attempt stays
 * cancelled; the next attempt gets a new context.
 */
public final class RequestContext {

    /**
     * Volatile, so a cancel made on one thread is seen by readers on another.
     */
    private volatile boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }
}
