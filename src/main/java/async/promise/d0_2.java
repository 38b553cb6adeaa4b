package async.promise;

import android.util.Log;

/**
 * The promise layer's error log: d0_2.a.n(message).
 */
public final class d0_2 {

    public static final d0_2 a = new d0_2();

    public void n(String message) {
        Log.e("PayNetwork", message);
    }
}
