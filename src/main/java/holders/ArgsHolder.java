/*
 * A mutable record with two unrelated sets of fields, one set per constructor.
 */
package holders;

import java.util.Map;

import async.promise.Timestamp;
import context.Scheduler;
import storage.LazyRef;

/**
 * Argument holders merged into one class. Four: a poll's options (poll.Poller uses the interval
 * and the scheduler; null maxAttempts and timeout set no limit). Two: a kotlin-reflect internal
 * that CardBindingLambda's case 11 reads.
 */
public final class ArgsHolder {
    /**
     * Each constructor fills only its own fields and leaves the others null; all fields stay
     * public and can be reassigned.
     */
    public Integer maxAttempts;
    public Timestamp interval;
    public Timestamp timeout;
    public Scheduler scheduler;
    public Map<?, ?> entries;
    public LazyRef lazySource;

    public ArgsHolder(Integer maxAttempts, Timestamp interval, Timestamp timeout, Scheduler scheduler) {
        this.maxAttempts = maxAttempts;
        this.interval = interval;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    /**
     * entries and lazySource are stored by reference, not copied.
     */
    public ArgsHolder(Map<?, ?> entries, LazyRef lazySource) {
        this.entries = entries;
        this.lazySource = lazySource;
    }
}
