/*
 * Hook that adjusts an OkHttp client builder and returns a builder.
 */
package async.promise;

import okhttp3.OkHttpClient;

public interface ClientConfigurer {
    OkHttpClient.Builder configure(OkHttpClient.Builder builder);
}
