// Stand-in for the event-upload library's job scheduler: schedule(context, attempt, force) books the next
// upload of the context after the backoff delay that SchedulerConfig gives from the stored next call time.
// The booked jobs are kept in jobs (the platform's job service is not rebuilt).
package app.jobs;

import java.util.ArrayList;
import java.util.List;

import persistence.EventStore;
import runtime.Event;

public final class UploadScheduler {
    public final EventStore store;
    public final SchedulerConfig config;
    public final List<Job> jobs = new ArrayList<>();

    public UploadScheduler(EventStore store, SchedulerConfig config) {
        this.store = store;
        this.config = config;
    }

    /** Unless forced, a context whose booked job already has this attempt number or a later one is left alone. */
    public void schedule(Event context, int attemptNumber, boolean force) {
        if (!force) {
            for (Job job : jobs) {
                if (job.context.equals(context) && job.attemptNumber >= attemptNumber) {
                    return;
                }
            }
        }
        long delay = config.backoffDelay(context, store.getNextCallTime(context), attemptNumber);
        // Jobs are only ever appended here, so a forced or later attempt leaves the older job in
        // the list; the platform's JobScheduler replaces a pending job that has the same id.
        jobs.add(new Job(context, attemptNumber, delay));
    }

    public static final class Job {
        public final Event context;
        public final int attemptNumber;
        public final long delayMs;

        Job(Event context, int attemptNumber, long delayMs) {
            this.context = context;
            this.attemptNumber = attemptNumber;
            this.delayMs = delayMs;
        }

        @Override
        public String toString() {
            return context.backendName + " attempt " + attemptNumber + " in " + delayMs + " ms";
        }
    }
}
