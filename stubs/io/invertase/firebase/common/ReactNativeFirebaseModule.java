// Stand-in for React Native Firebase's common module base (served by no Maven registry): how every Firebase
// module settles a JS promise from a finished task. A successful task resolves with its result; a failed one
// rejects with the exception and a userInfo map {code: "unknown", message} that the JS side reads its error from.
package io.invertase.firebase.common;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.tasks.Task;

public class ReactNativeFirebaseModule {

    public static void rejectPromiseWithExceptionMap(Promise promise, Exception exception) {
        WritableMap userInfo = Arguments.createMap();
        userInfo.putString("code", "unknown");
        userInfo.putString("nativeErrorCode", "unknown");
        userInfo.putString("message", exception.getMessage());
        userInfo.putString("nativeErrorMessage", exception.getMessage());
        promise.reject(exception, userInfo);
    }

    /** The completion callback each module method hands its task. */
    protected static void settle(Promise promise, Task task) {
        if (task.isSuccessful()) {
            promise.resolve(task.getResult());
        } else {
            rejectPromiseWithExceptionMap(promise, task.getException());
        }
    }
}
