// Stand-in for React Native's bridge Arguments factory (no registry serves React Native as buildable code); only the
// members called. RN makes native-backed maps and arrays here; the stand-in makes its Java-only ones.
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
