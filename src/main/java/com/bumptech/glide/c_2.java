package com.bumptech.glide;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import async.promise.PromiseException;

/**
 * Helpers of the promise layer: an error from any throwable, and a one-thread executor.
 */
public final class c_2 {

    /** The throwable itself when it is a PromiseException, else a PromiseException around it. */
    public static PromiseException e(Throwable thrown) {
        if (thrown instanceof PromiseException) {
            return (PromiseException) thrown;
        }
        return new PromiseException(String.valueOf(thrown), thrown);
    }

    /** A single-thread executor whose daemon thread has the given name. */
    public static ExecutorService i(String threadName) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(true);
            return thread;
        });
    }
}
