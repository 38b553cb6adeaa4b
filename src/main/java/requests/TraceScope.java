/*
 * begin creates a new Trace, already timing, on each call.
 */
package requests;

import tracing.Trace;

/**
 * Starts a trace of one request.
 */
public final class TraceScope {

    public static Trace begin(String name) {
        return new Trace(name);
    }
}
