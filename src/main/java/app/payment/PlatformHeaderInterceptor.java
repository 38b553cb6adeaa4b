/*
 * Rebuilds each outgoing request with the same method, path, headers, params and encoding. Before
 * that, it adds X-SDK-PLATFORM and X-SDK-VERSION entries to the URL extras, then returns the new
 * request already resolved in a promise.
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

import platform.PlatformNames;

public final class PlatformHeaderInterceptor implements ResultFactory {

    public final int platform;
    public final String version;

    public PlatformHeaderInterceptor(String version) {
        // The platform code is fixed at 1 for every instance; only the version comes from the
        // caller.
        this.platform = 1;
        this.version = version;
    }

    @Override
    public final PromiseChain createResult(HttpRequest originalRequest) {
        Checks.checkParameter(originalRequest, "originalRequest");

        int method = originalRequest.getMethod();
        String targetPath = originalRequest.getTargetPath();
        MapValue headersExtra = originalRequest.getHeadersExtra();

        MapValue params = originalRequest.getParams();

        MapValue urlExtra = originalRequest.getUrlExtra();

        // PlatformNames turns the platform code into a text name before it is put; the version is
        // put exactly as passed to the constructor.
        urlExtra.putString("X-SDK-PLATFORM", PlatformNames.nameOf(platform));
        urlExtra.putString("X-SDK-VERSION", version);

        Encoding encoding = originalRequest.encoding();
        return Promises.of(new HttpRequestImpl(
                method,
                targetPath,
                headersExtra,
                params,
                urlExtra,
                encoding));

    }
}
