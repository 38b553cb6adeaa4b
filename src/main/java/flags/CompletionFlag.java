/*
 * Wraps one AtomicBoolean that only moves from false to true. compareAndSet lets exactly one of
 * several concurrent complete calls return true, and isCompleted only reads the flag.
 */
package flags;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set once, when an operation completes; whoever sets it first learns that it did.
 */
public final class CompletionFlag {

    private final AtomicBoolean completed = new AtomicBoolean(false);

    /** Marks the operation complete; true only for the call that did so. */
    public boolean complete() {
        return completed.compareAndSet(false, true);
    }

    public boolean isCompleted() {
        return completed.get();
    }
}
