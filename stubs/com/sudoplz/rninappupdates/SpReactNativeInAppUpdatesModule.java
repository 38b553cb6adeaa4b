// Stand-in for the in-app-updates React Native module; c is its update-info success callback (not rebuilt here).
package com.sudoplz.rninappupdates;

import com.facebook.react.bridge.Promise;

import appupdates.UpdateInfoResult;

public class SpReactNativeInAppUpdatesModule {

    public static void c(SpReactNativeInAppUpdatesModule module, Promise promise, int requestCode,
            UpdateInfoResult info) {
        throw new UnsupportedOperationException("the in-app-updates module is not rebuilt");
    }
}
