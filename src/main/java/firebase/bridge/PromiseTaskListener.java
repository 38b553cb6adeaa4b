/*
 * Lets one listener object serve Play services task success, failure and completion callbacks.
 * Each callback passes the stored promise to a static module method, and every method except
 * onSuccess uses handlerId to pick which one. The same id selects different targets per callback:
 * 0 means analytics e on completion but in-app updates b on failure.
 */
package firebase.bridge;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.sudoplz.rninappupdates.SpReactNativeInAppUpdatesModule;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.firebase.perf.ReactNativeFirebasePerfModule;

import updates.UpdateDetails;

// Routes task callbacks to the module handler selected by handlerId
public final class PromiseTaskListener implements OnFailureListener, OnSuccessListener, OnCompleteListener {

    /**
     * Fixed at construction; its meaning depends on which callback fires.
     */
    public final int handlerId;

    public final Promise promise;

    public PromiseTaskListener(Promise promise, int handlerId) {
        this.handlerId = handlerId;
        this.promise = promise;
    }

    /**
     * Ids 0–8 go to analytics, 9 to crashlytics, 10–17 to messaging and 18–23 to perf.
     */
    @Override
    public void onComplete(Task task) {
        switch (handlerId) {
            case 0:
                ReactNativeFirebaseAnalyticsModule.e(promise, task);
                return;
            case 1:
                ReactNativeFirebaseAnalyticsModule.a(promise, task);
                return;
            case 2:
                ReactNativeFirebaseAnalyticsModule.c(promise, task);
                return;
            case 3:
                ReactNativeFirebaseAnalyticsModule.h(promise, task);
                return;
            case 4:
                ReactNativeFirebaseAnalyticsModule.i(promise, task);
                return;
            case 5:
                ReactNativeFirebaseAnalyticsModule.f(promise, task);
                return;
            case 6:
                ReactNativeFirebaseAnalyticsModule.d(promise, task);
                return;
            case 7:
                ReactNativeFirebaseAnalyticsModule.b(promise, task);
                return;
            case 8:
                ReactNativeFirebaseAnalyticsModule.g(promise, task);
                return;
            case 9:
                ReactNativeFirebaseCrashlyticsModule.a(promise, task);
                return;
            case 10:
                ReactNativeFirebaseMessagingModule.d(promise, task);
                return;
            case 11:
                ReactNativeFirebaseMessagingModule.g(promise, task);
                return;
            case 12:
                ReactNativeFirebaseMessagingModule.k(promise, task);
                return;
            case 13:
                ReactNativeFirebaseMessagingModule.i(promise, task);
                return;
            case 14:
                ReactNativeFirebaseMessagingModule.h(promise, task);
                return;
            case 15:
                ReactNativeFirebaseMessagingModule.e(promise, task);
                return;
            case 16:
                ReactNativeFirebaseMessagingModule.m(promise, task);
                return;
            case 17:
                ReactNativeFirebaseMessagingModule.n(promise, task);
                return;
            case 18:
                ReactNativeFirebasePerfModule.f(promise, task);
                return;
            case 19:
                ReactNativeFirebasePerfModule.b(promise, task);
                return;
            case 20:
                ReactNativeFirebasePerfModule.a(promise, task);
                return;
            case 21:
                ReactNativeFirebasePerfModule.e(promise, task);
                return;
            case 22:
                ReactNativeFirebasePerfModule.d(promise, task);
                return;
            case 23:
                ReactNativeFirebasePerfModule.g(promise, task);
                return;
            // Covers every other id, including negative values and 24 or more.
            default:
                ReactNativeFirebasePerfModule.c(promise, task);
        }
    }

    /**
     * Only two failure routes exist: id 0 goes to b, and any other id goes to d.
     */
    @Override
    public void onFailure(Exception exc) {
        switch (handlerId) {
            case 0:
                SpReactNativeInAppUpdatesModule.b(promise, exc);
                return;
            default:
                SpReactNativeInAppUpdatesModule.d(promise, exc);
        }
    }

    /**
     * Ignores handlerId. A non-null result that is not an UpdateDetails throws ClassCastException
     * before the module is called.
     */
    @Override
    public void onSuccess(Object obj) {
        SpReactNativeInAppUpdatesModule.a(promise, (UpdateDetails) obj);
    }
}
