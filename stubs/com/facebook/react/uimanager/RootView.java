// Stand-in for React Native's RootView interface (no registry serves React Native as buildable code); only the
// member MiscUtils.dispatchTouch calls.
package com.facebook.react.uimanager;

import android.view.MotionEvent;
import android.view.View;

public interface RootView {
    void onChildStartedNativeGesture(View childView, MotionEvent event);
}
