// Stand-in for React Native's PromiseImpl, the bridge's promise: it keeps what the JS side receives, the resolved
// value or the error object (code, message, userInfo) that RN builds for a rejection, and settles only once.
package com.facebook.react.bridge;

public class PromiseImpl implements Promise {
    private static final String DEFAULT_ERROR = "EUNSPECIFIED";

    public boolean settled;
    /** The value the JS promise resolved with. */
    public Object value;
    /** The error object the JS promise was rejected with, or null. */
    public WritableMap error;

    @Override
    public void resolve(Object value) {
        if (settled) {
            return;
        }
        settled = true;
        this.value = value;
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null);
    }

    @Override
    public void reject(Throwable throwable, WritableMap userInfo) {
        reject(null, throwable.getMessage(), userInfo);
    }

    /**
     * The error map gets no nativeStackAndroid entry here, which React Native's PromiseImpl builds
     * from the throwable's stack trace.
     */
    private void reject(String code, String message, WritableMap userInfo) {
        if (settled) {
            return;
        }
        settled = true;
        WritableMap error = Arguments.createMap();
        error.putString("code", code != null ? code : DEFAULT_ERROR);
        error.putString("message", message != null ? message : "Error not specified.");
        if (userInfo != null) {
            error.putMap("userInfo", userInfo);
        }
        this.error = error;
    }

    @Override
    public String toString() {
        if (!settled) {
            return "pending";
        }
        return error != null ? "rejected " + error : "resolved " + value;
    }
}
