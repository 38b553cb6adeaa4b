/*
 * A one-shot result: the latch releases get, queued listeners run once on completion, and
 * listeners added later run as soon as they are added.
 */
package app.future;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * The settable, listenable future behind each promise: completed once with its result. A listener
 * runs on the executor it was added with, or at once on the completing thread where none is given.
 */
public final class ResultFuture {

    private final CountDownLatch done = new CountDownLatch(1);

    /**
     * Parallel lists: index i of each holds one registration.
     */
    private final List<Runnable> listeners = new ArrayList<>();

    private final List<Executor> executors = new ArrayList<>();

    private volatile Object result;

    public boolean complete(Object value) {
        List<Runnable> toRun;
        List<Executor> on;
        synchronized (this) {
            if (isDone()) {
                return false;
            }
            // The result is stored before the latch opens, so a get that returns always sees it.
            result = value;
            done.countDown();
            // Listeners are copied and run after the lock is released, so a slow listener never
            // holds up addListener or complete on other threads.
            toRun = new ArrayList<>(listeners);
            on = new ArrayList<>(executors);
            listeners.clear();
            executors.clear();
        }
        for (int i = 0; i < toRun.size(); i++) {
            run(toRun.get(i), on.get(i));
        }
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            // This check runs under the same lock as complete, so a listener is either queued
            // before the snapshot or sees done and runs here; none is lost.
            if (!isDone()) {
                listeners.add(listener);
                executors.add(executor);
                return;
            }
        }
        run(listener, executor);
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    public Object get() throws InterruptedException {
        done.await();
        return result;
    }

    private static void run(Runnable listener, Executor executor) {
        if (executor == null) {
            listener.run();
        } else {
            executor.execute(listener);
        }
    }
}
