// Stand-in for React Native Firebase's analytics module (served by no Maven registry): the completion callbacks of
// its methods' tasks, under their compiled names; each settles the method's JS promise from the task.
package io.invertase.firebase.analytics;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;

import io.invertase.firebase.common.ReactNativeFirebaseModule;

public class ReactNativeFirebaseAnalyticsModule extends ReactNativeFirebaseModule {

    public static void a(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void b(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void c(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void d(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void e(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void f(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void g(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void h(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void i(Promise promise, Task task) {
        settle(promise, task);
    }
}
