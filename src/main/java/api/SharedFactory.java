/*
 * Cannot be instantiated; startSpan creates a new Span with the given name on each call.
 */
package api;

import tracing.Span;

/**
 * Starts the tracing spans of the binding backend's calls.
 */
public final class SharedFactory {

    private SharedFactory() {
    }

    public static Span startSpan(String name) {
        return new Span(name);
    }
}
