/*
 * Receives either a success flag or an error that carries a URI holder.
 */
package app.payment;

import async.promise.UriHolder;

public interface ResponseCallback {
    void onResult(boolean isSuccess);

    void onError(UriHolder uriHolder);
}
