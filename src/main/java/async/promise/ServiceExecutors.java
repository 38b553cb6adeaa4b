/*
 * Cached pool: threads are made when none is idle and reused after, and as daemons they never keep
 * the process from exiting.
 */
package async.promise;

import java.util.concurrent.Executors;

/**
 * The process-wide executor that promises run their continuations on: a pool of daemon threads.
 */
public final class ServiceExecutors {

    public static final ServiceExecutor instance = new ServiceExecutor(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "PromiseExecutor");
        thread.setDaemon(true);
        return thread;
    }), 0);
}
