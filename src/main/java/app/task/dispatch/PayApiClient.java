/*
 * Builds the HTTP stack behind one CardBinding api object. An OkHttpTransport aimed at the
 * environment's URL is wrapped by an InterceptingClient that carries an API-key interceptor and a
 * platform-header interceptor. merchantDetails and callbackExecutor are kept for callers, and
 * ResponseHandler hands every outcome to callbackExecutor to run.
 */
package app.task.dispatch;

import api.CardBinding;
import collections.Lists;
import app.core.MultiTypeHandler;
import exec.CallbackExecutor;
import payment.PersonName;
import async.promise.InterceptingClient;
import async.promise.ResultFactory;
import app.payment.PlatformHeaderInterceptor;
import async.promise.NetworkConfig;
import async.promise.OkHttpTransport;
import net.RequestScope;
import payment.ApiInterceptor;

import java.net.URL;

public final class PayApiClient {
    public final PersonName merchantDetails;
    public final CallbackExecutor callbackExecutor;
    public final CardBinding api;

    public PayApiClient(String apiKey, NetworkConfig networkConfig, Environment environment, PersonName merchantDetails, CallbackExecutor callbackExecutor) {
        try {
            this.merchantDetails = merchantDetails;
            this.callbackExecutor = callbackExecutor;
            // The same RequestScope goes to both the transport and the MultiTypeHandler, so the
            // two share it.
            RequestScope scope = new RequestScope();
            OkHttpTransport transport = new OkHttpTransport(new URL(environment.url()), networkConfig, scope);
            ApiInterceptor keyInterceptor = new ApiInterceptor(apiKey);
            PlatformHeaderInterceptor defaultInterceptor = new PlatformHeaderInterceptor("0.2.2");
            InterceptingClient client = new InterceptingClient(transport, Lists.listOf(new ResultFactory[]{keyInterceptor, defaultInterceptor}));
            this.api = new CardBinding(client, new MultiTypeHandler(scope));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
