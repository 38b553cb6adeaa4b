// Stand-in for React Native's bridge WritableMap (no registry serves React Native as buildable code); only the
// members MiscUtils calls.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putDouble(String key, double value);

    void putString(String key, String value);
}
