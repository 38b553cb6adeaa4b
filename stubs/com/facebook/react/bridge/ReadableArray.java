// Stand-in for React Native's bridge ReadableArray (no registry serves React Native as buildable code); only the
// members called.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    String getString(int index);

    ReadableMap getMap(int index);

    ArrayList<Object> toArrayList();
}
