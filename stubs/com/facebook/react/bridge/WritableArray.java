// Stand-in for React Native's bridge WritableArray (no registry serves React Native as buildable code); only the
// members called.
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    void pushMap(ReadableMap map);

    void pushString(String value);
}
