// Stand-in for the in-app-updates React Native module (sp-react-native-in-app-updates; served by no Maven registry):
// its update-info task callbacks, under their compiled names. a and c are the success callbacks of checkNeedsUpdate
// and startUpdate, b and d their failure callbacks. Starting the update flow records it in startedUpdates.
package com.sudoplz.rninappupdates;

import java.util.ArrayList;
import java.util.List;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import updates.UpdateDetails;

public class SpReactNativeInAppUpdatesModule {
    public static final int IN_APP_UPDATE_REQUEST_CODE = 42139;

    /** The update flows started, each as {update type, request code}. */
    public final List<int[]> startedUpdates = new ArrayList<>();

    /** checkNeedsUpdate: the JS side gets the update info as a map. */
    public static void a(Promise promise, UpdateDetails info) {
        WritableMap map = Arguments.createMap();
        map.putInt("updateAvailability", info.updateAvailability());
        map.putBoolean("isImmediateUpdateAllowed", info.isUpdateTypeAllowed(UpdateDetails.IMMEDIATE));
        map.putBoolean("isFlexibleUpdateAllowed", info.isUpdateTypeAllowed(UpdateDetails.FLEXIBLE));
        map.putInt("updatePriority", info.updatePriority());
        map.putInt("versionCode", info.availableVersionCode());
        if (info.packageName() != null) {
            map.putString("packageName", info.packageName());
        }
        promise.resolve(map);
    }

    /** checkNeedsUpdate failed. */
    public static void b(Promise promise, Exception error) {
        promise.reject("Exception", error.toString());
    }

    /** startUpdate: starts the flow of the asked type when the store offers an update of that type. */
    public static void c(SpReactNativeInAppUpdatesModule module, Promise promise, int updateType,
            UpdateDetails info) {
        if (info.updateAvailability() != UpdateDetails.UPDATE_AVAILABLE) {
            promise.reject("Error", "no update is available");
        } else if (!info.isUpdateTypeAllowed(updateType)) {
            promise.reject("Error", "the store does not allow update type " + updateType);
        } else {
            // Only records the flow; the library starts it through the update manager's
            // startUpdateFlowForResult.
            module.startedUpdates.add(new int[] {updateType, IN_APP_UPDATE_REQUEST_CODE});
            promise.resolve("Done");
        }
    }

    /** startUpdate failed. */
    public static void d(Promise promise, Exception error) {
        promise.reject("Exception", error.toString());
    }
}
