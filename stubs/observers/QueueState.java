// Stand-in for an RxJava internal (the state of a queue-draining observer) that MiscUtils.drainObserver and
// handleCompletion read; only the members used. leave adds to the work-in-progress count and returns the new count.
package observers;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observer;

public abstract class QueueState {
    public volatile boolean done;
    public volatile boolean cancelled;
    public Throwable error;

    private final AtomicInteger wip = new AtomicInteger();

    public abstract void accept(Observer<Object> observer, Object item);

    public int leave(int missed) {
        return wip.addAndGet(missed);
    }
}
