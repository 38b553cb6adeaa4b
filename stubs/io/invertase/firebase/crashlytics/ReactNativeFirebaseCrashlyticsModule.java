// Stand-in for React Native Firebase's crashlytics module (served by no Maven registry): the completion callbacks of
// its methods' tasks, under their compiled names; each settles the method's JS promise from the task.
package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;

import io.invertase.firebase.common.ReactNativeFirebaseModule;

public class ReactNativeFirebaseCrashlyticsModule extends ReactNativeFirebaseModule {

    public static void a(Promise promise, Task task) {
        settle(promise, task);
    }
}
