// Stand-in for React Native's application context that TypedWrapper reads; only the member called: whether a
// React instance is active.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {

    public boolean activeReactInstance;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    /**
     * Returns the field as set; React Native checks its live React instance.
     */
    public boolean hasActiveReactInstance() {
        return activeReactInstance;
    }
}
