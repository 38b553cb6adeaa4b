// Stand-in for firebase-crashlytics' deferred native-component proxy: b is its prepareNativeSession callback,
// which hands the session on to the native component once that is available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {

    private CrashlyticsNativeComponentDeferredProxy() {
    }

    public static void b(String sessionId, String generator, long startedAtSeconds, StaticSessionData sessionData,
            Provider provider) {
        ((CrashlyticsNativeComponent) provider.get()).prepareNativeSession(sessionId, generator, startedAtSeconds,
                sessionData);
    }
}
