/*
 * Serves two roles, chosen by which interface method is called. As an Executable, it asks the
 * backend's scheduler to schedule the stored event again with the next attempt index. As a success
 * listener, it forwards the update info, promise and index to the in-app updates module.
 */
package app.jobs;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.OnSuccessListener;
import com.sudoplz.rninappupdates.SpReactNativeInAppUpdatesModule;

import appupdates.UpdateInfoResult;
import runtime.Event;
import synchronization.Executable;

public final class UpdateSuccessListener implements Executable, OnSuccessListener {
    public final Object owner;
    public final Object arg;
    public final int index;

    public UpdateSuccessListener(Object owner, Object arg, int index) {
        this.owner = owner;
        this.arg = arg;
        this.index = index;
    }

    @Override
    public final Object execute() {
        Backend backend = (Backend) this.owner;
        Event event = (Event) this.arg;
        int index = this.index;
        ((UploadScheduler) backend.scheduler).schedule(event, index + 1, false);
        return null;
    }

    @Override
    public final void onSuccess(Object updateInfo) {
        SpReactNativeInAppUpdatesModule.c((SpReactNativeInAppUpdatesModule) this.owner, (Promise) this.arg, index,
                (UpdateInfoResult) updateInfo);
    }
}
