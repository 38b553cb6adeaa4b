/*
 * Builds the binding backend's client stack once, in the constructor. An OkHttp transport on the
 * base URL is wrapped by an intercepting client whose single interceptor adds the service token
 * and the session's OAuth token and uid. A PayButtonBinder then decodes responses with the shared
 * JSON serializer and a response converter. Cancellation works per attempt: isCancelled and cancel
 * both act on whichever RequestContext is current, so installing a new context starts a fresh
 * attempt.
 */
package api;

import androidx.appcompat.widget.BindingService;

import java.net.MalformedURLException;
import java.net.URL;

import app.core.PayButtonBinder;
import app.payment.LazyInterceptor;
import app.task.dispatch.Environment;
import app.task.dispatch.TaskDispatcher;
import checkout.Cancellation;
import async.promise.InterceptingClient;
import async.promise.JsonSerializer;
import async.promise.OkHttpTransport;
import async.promise.PromiseFactory;
import async.promise.ResultFactory;
import collections.Lists;
import context.Scheduler;
import net.RequestScope;
import payment.response.DiehardResponseConverter;
import requests.RequestContext;

/**
 * The client of the binding backend, the second server the SDK talks to: it binds new cards and
 * reports how their verification (3-D Secure included) goes. Its requests carry the service token
 * and, when the user is signed in, the user's OAuth token and uid.
 *
 * <p>Its base URL is the environment's, unless the system property {@value #BASE_URL_PROPERTY}
 * points it elsewhere, the same way pay.sdk.baseUrl does for the mobile backend.
 */
public final class BindingApi extends Cancellation {

    public static final String BASE_URL_PROPERTY = "pay.sdk.bindingBaseUrl";

    /** Identifies the SDK to the binding backend, in the X-Service-Token header. */
    public static final String SERVICE_TOKEN = "pay-sdk-android";

    /** The session's binding service: the OAuth token and uid the requests are signed with. */
    public final BindingService auth;

    public final JsonSerializer serializer;

    public final PromiseFactory requestFactory;

    /** The network client that decodes responses: factory, JSON parser and error extractor. */
    public final PayButtonBinder client;

    /** How long to wait between two polls of a binding's verification. */
    public final long pollIntervalMs = 1000;

    public final Scheduler scheduler;

    /** The current binding attempt; each attempt sets a new one. */
    public volatile RequestContext requestContext = new RequestContext();

    public BindingApi(BindingService service, Environment environment) {
        this.auth = service;
        this.serializer = new RequestScope();
        OkHttpTransport transport;
        try {
            transport = new OkHttpTransport(new URL(baseUrl(environment)), service.networkConfig, serializer);
        } catch (MalformedURLException e) {
            // Turns the checked MalformedURLException into an IllegalStateException carrying the
            // bad URL, so a wrong property value stops construction.
            throw new IllegalStateException("Bad binding backend URL: " + baseUrl(environment), e);
        }
        // oauthToken and uid are final in BindingService, so the credentials this client signs
        // with are fixed for its whole life.
        LazyInterceptor authInterceptor = new LazyInterceptor(new TaskDispatcher(service.oauthToken, service.uid, 9), SERVICE_TOKEN);
        this.requestFactory = new InterceptingClient(transport, Lists.listOf(new ResultFactory[]{authInterceptor}));
        // The one serializer instance serves both the transport and the decoder, so requests and
        // responses share the same JSON setup.
        this.client = new PayButtonBinder(requestFactory, serializer, new DiehardResponseConverter());
        this.scheduler = new Scheduler();
    }

    /** The base URL of the binding backend for the environment; it ends with a slash. */
    public static String baseUrl(Environment environment) {
        // When the property is set, it replaces the environment URL completely, with no slash or
        // path added, so an override must already end with a slash. environment.url() is still
        // evaluated each time, because it is passed as the default argument.
        return System.getProperty(BASE_URL_PROPERTY, environment.url());
    }

    /** Whether the current attempt was cancelled. */
    @Override
    public boolean isCancelled() {
        // Reads the volatile field once, so the answer is about the attempt that is current at the
        // moment of the call.
        return requestContext.isCancelled();
    }

    /** Cancels the current attempt. */
    @Override
    public void cancel() {
        // Cancels only the context it finds; a context assigned afterwards is not affected.
        requestContext.cancel();
    }
}
