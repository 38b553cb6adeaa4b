// Stand-in for React Native's JS promise handed to a native module method; only the members the modules call.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(Throwable throwable, WritableMap userInfo);
}
