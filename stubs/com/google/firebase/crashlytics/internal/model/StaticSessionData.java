// Stand-in for firebase-crashlytics' static session data (app, OS and device data of a session); the code
// only passes it on.
package com.google.firebase.crashlytics.internal.model;

public final class StaticSessionData {
    /**
     * Only an app identifier here; the library's class also holds OS and device data.
     */
    public final String appIdentifier;

    public StaticSessionData(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }
}
