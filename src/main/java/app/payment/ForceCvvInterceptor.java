/*
 * Rebuilds each outgoing HTTP request from its method, path, headers, params, URL extras and
 * encoding, and returns the new request already resolved in a promise. When forceCvv is set, an
 * X-SDK-Force-CVV entry of 1 is added to the URL extras first.
 */
package app.payment;

import async.promise.Encoding;
import async.promise.HttpRequest;
import async.promise.HttpRequestImpl;
import async.promise.PromiseChain;
import async.promise.Promises;
import async.promise.MapValue;
import async.promise.ResultFactory;

import app.util.Checks;

public final class ForceCvvInterceptor implements ResultFactory {

    public final boolean forceCvv;

    public ForceCvvInterceptor(boolean forceCvv) {
        this.forceCvv = forceCvv;
    }

    @Override
    public final PromiseChain createResult(final HttpRequest httpRequest) {
        Checks.checkParameter(httpRequest, "originalRequest");

        int method = httpRequest.getMethod();
        String targetPath = httpRequest.getTargetPath();
        MapValue headers = httpRequest.getHeadersExtra();

        MapValue params = httpRequest.getParams();

        MapValue query = httpRequest.getUrlExtra();

        // When forceCvv is false, the URL extras map goes into the new request unchanged.
        if (forceCvv) {
            query.putInt("X-SDK-Force-CVV", 1);
        }
        Encoding encoding = httpRequest.encoding();

        return Promises.of(new HttpRequestImpl(
                method,
                targetPath,
                headers,
                params,
                query,
                encoding));
    }
}
