// Stand-in for the external sign-in SDK's configuration (not to be had here).
package backend;

import android.content.Context;

public final class BackendConfig {

    public final Context context;
    public final boolean loggingEnabled;

    public BackendConfig(Context context, boolean loggingEnabled) {
        this.context = context.getApplicationContext();
        this.loggingEnabled = loggingEnabled;
    }
}
