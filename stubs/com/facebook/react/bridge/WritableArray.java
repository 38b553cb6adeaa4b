// Stand-in for React Native's bridge WritableArray (no registry serves React Native as buildable code); only the
// member MiscUtils calls.
package com.facebook.react.bridge;

public interface WritableArray {
    void pushMap(ReadableMap map);
}
