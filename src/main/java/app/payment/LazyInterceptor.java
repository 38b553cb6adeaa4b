/*
 * Delays each request until a client promise exists: invoking lazyClient on every call yields the
 * client, and the original request is then chained onto it through a CardBindingLambda of kind 3
 * that also receives this interceptor.
 */
package app.payment;

import async.promise.HttpRequest;
import async.promise.PromiseChain;
import async.promise.ResultFactory;

import app.payment2.CardBindingLambda;
import app.util.Checks;

import kotlin.jvm.functions.Function0;

public final class LazyInterceptor implements ResultFactory {
    public final Function0 lazyClient;
    public final String serviceToken;

    public LazyInterceptor(Function0 lazyClient, String serviceToken) {
        this.lazyClient = lazyClient;
        this.serviceToken = serviceToken;
    }

    @Override
    public final PromiseChain createResult(HttpRequest httpRequest) {
        Checks.checkParameter(httpRequest, "originalRequest");

        // lazyClient must return a PromiseChain; any other result fails this cast.
        PromiseChain httpClient = (PromiseChain) lazyClient.invoke();
        PromiseChain finalPromise = httpClient.then(new CardBindingLambda(
                httpRequest, this, 3));

        return finalPromise;
    }

}
