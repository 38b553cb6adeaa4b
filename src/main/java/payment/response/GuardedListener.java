package payment.response;

import androidx.appcompat.widget.g4_2;

import app.payment.ResponseCallback;
import async.promise.UriHolder;
import checkout.Cancellation;

/**
 * Guarded listener.
 */
public final class GuardedListener implements ResponseCallback {

    /** Guard. */
    public final g4_2 gate;

    /** Delegate. */
    public final ResponseCallback delegate;


    public GuardedListener(final g4_2 gate, final ResponseCallback delegate) {
        this.gate     = gate;
        this.delegate = delegate;
    }


    @Override
    public void onResult(final boolean isThreedsPassed) {
        // Results and errors arriving after cancellation are dropped, so the delegate never hears
        // from a cancelled operation.
        if (!((Cancellation) gate.h).isCancelled()) {
            delegate.onResult(isThreedsPassed);
        }
    }


    @Override
    public void onError(final UriHolder error) {
        if (!((Cancellation) gate.h).isCancelled()) {
            delegate.onError(error);
        }
    }

}
