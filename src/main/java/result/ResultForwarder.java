package result;

import api.BindingApi;
import app.payment.ResponseCallback;
import async.promise.UriHolder;

/**
 * Hands a binding's 3-D Secure callbacks on, unless the binding attempt they belong to was
 * cancelled; then they are dropped. The attempt is the one current when the forwarder is made.
 */
public final class ResultForwarder implements ResponseCallback {

    public final BindingApi api;

    public final ResponseCallback delegate;

    private final requests.RequestContext attempt;

    public ResultForwarder(BindingApi api, ResponseCallback delegate) {
        this.api = api;
        this.delegate = delegate;
        this.attempt = api.requestContext;
    }

    @Override
    public void onResult(boolean isSuccess) {
        if (!attempt.isCancelled()) {
            delegate.onResult(isSuccess);
        }
    }

    @Override
    public void onError(UriHolder uriHolder) {
        if (!attempt.isCancelled()) {
            delegate.onError(uriHolder);
        }
    }
}
