// Stand-in for React Native's RootViewUtil (no registry serves React Native as buildable code); only the member
// MiscUtils.dispatchTouch calls: the nearest ancestor (or the view itself) that is a RootView, or null.
package com.facebook.react.uimanager;

import android.view.View;
import android.view.ViewParent;

public final class RootViewUtil {
    private RootViewUtil() {
    }

    public static RootView getRootView(View view) {
        Object current = view;
        while (current != null) {
            if (current instanceof RootView) {
                return (RootView) current;
            }
            ViewParent parent = ((View) current).getParent();
            // A parent that is not a View ends the walk with null here; React Native asserts
            // instead.
            current = parent instanceof View ? parent : null;
        }
        return null;
    }
}
