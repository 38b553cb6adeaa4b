// Stand-in for the host app's Application class, which is not in the tree; only the static field MiscUtils reads.
package com.fitbase;

import android.app.Application;

public class MainApplication extends Application {
    public static Application application;
}
