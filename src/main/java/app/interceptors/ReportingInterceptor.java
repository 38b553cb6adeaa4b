/*
 * Rebuilds each outgoing request with the session header set, replacing any value of the same
 * name, then proceeds with the rebuilt copy.
 */
package app.interceptors;

import java.io.IOException;

import ixvolor.PaymentSession;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tags each request with the analytics session id, so the backend's records meet the events.
 */
public final class ReportingInterceptor implements Interceptor {

    public final PaymentSession session;

    public ReportingInterceptor(PaymentSession session) {
        this.session = session;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The id is read from the session on every request rather than captured once.
        return chain.proceed(chain.request().newBuilder().header("X-Session-Id", session.sessionId).build());
    }
}
