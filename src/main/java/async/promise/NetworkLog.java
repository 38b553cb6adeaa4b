/*
 * Sends error messages to Android's log at error level, all under one fixed tag.
 */
package async.promise;

import android.util.Log;

/**
 * The promise layer's error log: NetworkLog.instance.error(message).
 */
public final class NetworkLog {

    public static final NetworkLog instance = new NetworkLog();

    public void error(String message) {
        Log.e("PayNetwork", message);
    }
}
