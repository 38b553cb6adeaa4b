/*
 * Static helpers used across the SDK. toPromiseException normalises failures so that callers see
 * one error type, newSingleThreadExecutor runs submitted tasks one at a time in order, and lazy
 * defers building a part to Lazies.
 */
package com.bumptech.glide;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import async.promise.PromiseException;
import kotlin.jvm.functions.Function0;
import lazy.LazyValue;
import util.Lazies;

/**
 * Helpers of the SDK: an error from any throwable, a one-thread executor, a
 * screen's lazily built part.
 */
public final class SdkHelpers {

    /** The throwable itself when it is a PromiseException, else a PromiseException around it. */
    public static PromiseException toPromiseException(Throwable thrown) {
        // An existing PromiseException is returned as it is, so repeated conversion never nests
        // wrappers.
        if (thrown instanceof PromiseException) {
            return (PromiseException) thrown;
        }
        // The message is the throwable's toString, normally its class name and message, and the
        // original throwable is kept as the cause.
        return new PromiseException(String.valueOf(thrown), thrown);
    }

    /** A single-thread executor whose daemon thread has the given name. */
    public static ExecutorService newSingleThreadExecutor(String threadName) {
        // One daemon thread runs every task in submission order and doesn't keep the process
        // alive.
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * A kotlin-reflect helper (the user-data key under which an enhanced member carries its
     * deprecation) that PayButtonBinder's signature-enhancement case reads; a plain key object.
     */
    public static final Object a = new Object();

    /**
     * A kotlin-reflect helper (whether a property is backed by a Java field) that PayButtonBinder's
     * signature-enhancement case calls; not rebuilt.
     */
    public static boolean v(descriptors.PropertyDescriptor property) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    /** A kotlin-reflect helper that TaskDispatcher's reflection case calls; not rebuilt. */
    public static Object s(Object javaConstructor) {
        throw new UnsupportedOperationException("kotlin-reflect runtime is not part of this build");
    }

    /** The screen's part that the initializer builds on first use. */
    public static LazyValue lazy(Object owner, Function0 initializer) {
        // The initializer runs inside the LazyValue that Lazies.create returns, not here.
        return Lazies.create(initializer);
    }
}
