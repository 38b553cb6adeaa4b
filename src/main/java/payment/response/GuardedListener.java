/*
 * Forwards 3-D Secure results and errors to a delegate only while the gate's binding API, cast to
 * Cancellation, is not cancelled. After cancellation both calls are silently dropped.
 */
package payment.response;

import androidx.appcompat.widget.BindingService;

import app.payment.ResponseCallback;
import async.promise.UriHolder;
import checkout.Cancellation;

/**
 * Guarded listener.
 */
public final class GuardedListener implements ResponseCallback {

    /** Guard. */
    public final BindingService gate;

    /** Delegate. */
    public final ResponseCallback delegate;


    public GuardedListener(final BindingService gate, final ResponseCallback delegate) {
        this.gate     = gate;
        this.delegate = delegate;
    }


    @Override
    public void onResult(final boolean isThreedsPassed) {
        // The flag is read on each call, so cancelling between calls stops the later ones.
        if (!((Cancellation) gate.bindingApi).isCancelled()) {
            delegate.onResult(isThreedsPassed);
        }
    }


    @Override
    public void onError(final UriHolder error) {
        if (!((Cancellation) gate.bindingApi).isCancelled()) {
            delegate.onError(error);
        }
    }

}
