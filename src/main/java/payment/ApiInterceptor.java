/*
 * Adds the stored apiKey to each request it is given. createResult puts the key, with an OAuth
 * prefix, into the map from getUrlExtra. It then returns a promise of a new request built from the
 * original's parts and that map.
 */
package payment;

import async.promise.HttpRequest;
import async.promise.HttpRequestImpl;
import async.promise.MapValue;
import async.promise.PromiseChain;
import async.promise.Promises;
import async.promise.ResultFactory;

/**
 * Sends the user's OAuth token with each mobile backend request, as its Authorization header.
 */
public final class ApiInterceptor implements ResultFactory {

    public final String apiKey;

    public ApiInterceptor(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public PromiseChain createResult(HttpRequest request) {
        MapValue headers = request.getUrlExtra();
        // A null or empty key passes the request on without it; a key of "abc" becomes "OAuth
        // abc".
        if (apiKey != null && !apiKey.isEmpty()) {
            headers.putString("Authorization", "OAuth " + apiKey);
        }
        return Promises.of(new HttpRequestImpl(request.getMethod(), request.getTargetPath(), request.getHeadersExtra(), request.getParams(), headers, request.encoding()));
    }
}
