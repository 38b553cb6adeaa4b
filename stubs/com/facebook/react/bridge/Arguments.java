// Stand-in for React Native's bridge Arguments factory (no registry serves React Native as buildable code); only the
// members MiscUtils calls. The bridge's native map and array types are not rebuilt here.
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    public static WritableArray createArray() {
        throw new UnsupportedOperationException("React Native bridge arrays are not available");
    }

    public static WritableMap createMap() {
        throw new UnsupportedOperationException("React Native bridge maps are not available");
    }
}
