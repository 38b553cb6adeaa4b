/*
 * Sends HttpRequests through an OkHttp client and exposes each reply as a promise. The constructor
 * builds the client from an optional NetworkConfig: body logging, the config interceptors in list
 * order, an optional configurer and DNS, and a single-request dispatcher. createResult turns the
 * request into an okhttp Request through a TaskDispatcher over this transport. It then enqueues
 * the call and returns the Completer's task, which ResponseCallback later resolves or rejects.
 */
package async.promise;


import java.net.URL;
import java.util.Iterator;

import app.provider.ProviderLambda;
import app.task.dispatch.TaskDispatcher;
import kotlin.jvm.functions.Function0;

import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpTransport implements PromiseFactory {
   public final DefaultPromiseExecutor dispatcherHelper;
   public final OkHttpClient client;
   public final Function0 urlProvider;
   public final JsonSerializer serializer;

   public OkHttpTransport(URL url, NetworkConfig networkConfig, JsonSerializer jsonSerializer) {
      ProviderLambda provider = new ProviderLambda(url, 12);

      this.urlProvider = provider;
      this.serializer = jsonSerializer;
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      if (networkConfig != null) {
         // Added before the config interceptors, so it runs first in OkHttp's application
         // interceptor chain.
         if (networkConfig.isConsoleLoggingEnabled) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
         }

         Iterator iterator = networkConfig.interceptors.iterator();

         while (iterator.hasNext()) {
            builder.addInterceptor((Interceptor) iterator.next());
         }

         Cancellable stethoProxy = networkConfig.stethoProxy;
         if (stethoProxy != null) {
            stethoProxy.cancel();
         }

         // The builder the configurer returns is discarded, so it must change the given builder in
         // place.
         ClientConfigurer configurer = networkConfig.sslContextCreator;
         if (configurer != null) {
            configurer.configure(builder);
         }

         Dns dns = networkConfig.dns;
         if (dns != null) {
            builder.dns(dns);
         }
      }

      // Requests run one at a time on a dedicated executor.
      Dispatcher dispatcher = new Dispatcher(new DefaultPromiseExecutor(new ServiceExecutor(com.bumptech.glide.SdkHelpers.newSingleThreadExecutor("com.yandex.infra.NetworkRequestExecutor"), 1)));
      dispatcher.setMaxRequests(1);
      this.client = builder.dispatcher(dispatcher).build();
      // A separate executor, not the dispatcher's, hosts the completers created for responses.
      this.dispatcherHelper = new DefaultPromiseExecutor();
   }

   @Override
   public final PromiseChain createResult(HttpRequest request) {
      TaskDispatcher requestBuilder = new TaskDispatcher(this, request, 7);

      // The Completer's task runs on dispatcherHelper's executor rather than the single network
      // thread.
      Completer completer = Promises.newCompleter(this.dispatcherHelper.executor);
      // Enqueues the call asynchronously; the callback runs on an OkHttp thread.
      this.client.newCall((Request) requestBuilder.invoke()).enqueue(new ResponseCallback(completer));
      return completer.task;
   }
}
