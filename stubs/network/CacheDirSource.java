// Stand-in for Lottie's network cache provider (it holds the app context) that
// TypedWrapper.getLottieNetworkCacheDir reads; only the field read.
package network;

import android.content.Context;

public class CacheDirSource {

    public final Context context;

    public CacheDirSource(Context context) {
        this.context = context;
    }
}
