package poll;

import async.promise.Timestamp;
import context.Scheduler;

/**
 * How a {@link Poller} polls: at most maxAttempts requests (null: no limit), interval apart, for at
 * most timeout in all (null: no limit), the waits timed by scheduler. The Timestamps hold
 * milliseconds.
 */
public final class PollOptions {

    public final Integer maxAttempts;

    public final Timestamp interval;

    public final Timestamp timeout;

    public final Scheduler scheduler;

    public PollOptions(Integer maxAttempts, Timestamp interval, Timestamp timeout, Scheduler scheduler) {
        this.maxAttempts = maxAttempts;
        this.interval = interval;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }
}
