/*
 * Every promise made here runs its continuations on a DelegatingExecutorService; the settled ones
 * always use the shared ServiceExecutors pool, and only a completer can be given another.
 */
package async.promise;

import android.util.Log;

/**
 * Makes promises: a completer to settle later, or one already settled.
 */
public final class Promises {

    public static Completer newCompleter(DelegatingExecutorService executor) {
        // A null executor falls back to the shared pool rather than failing.
        return new Completer(executor != null ? executor : ServiceExecutors.instance);
    }

    public static PromiseChain of(Object value) {
        return new ImmediateTask(ServiceExecutors.instance, value);
    }

    public static PromiseChain success(Object value) {
        return of(value);
    }

    public static PromiseChain failure(PromiseException error) {
        return new ImmediateTask(ServiceExecutors.instance, error);
    }

    public static PromiseChain rejected(PromiseException error) {
        return failure(error);
    }

    /** A promise settled with the value or the error that the Maybe holds. */
    public static PromiseChain fromResult(Maybe result) {
        // The error check comes first, so a Maybe holding a null value still yields a settled
        // success.
        return result.isError() ? failure(result.getError()) : of(result.getValue());
    }

    /** Logs a warning made from a format and its arguments. */
    public static void warn(String tag, String format, Object... args) {
        // A format that doesn't match its arguments makes String.format throw before anything is
        // logged.
        Log.w(tag, String.format(format, args));
    }
}
