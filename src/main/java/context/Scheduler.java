/*
 * Delays tasks on one static single-thread executor, so every Scheduler instance shares the same
 * thread and its queue.
 */
package context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks after a delay, on a background thread shared by all schedulers.
 */
public final class Scheduler {

    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "pay-sdk-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Tasks run one at a time by due time, so a slow task holds back the ones after it.
     */
    public void schedule(long delayMillis, Runnable task) {
        EXECUTOR.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
