/*
 * Adds attach, which starts tracking the promise and discards the promise that track returns.
 */
package tracing;

import async.promise.PromiseChain;

/** A Span of one request, from begin until the promise attached to it settles. */
public final class Trace extends Span {

    public Trace(String name) {
        super(name);
    }

    public void attach(PromiseChain promise) {
        track(promise);
    }
}
