// Stand-in for React Native's ReactRootView, the view hosting a React tree: when a child starts a native gesture it
// records it (RN then sends the JS touch responder a cancel for that touch).
package com.facebook.react;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import com.facebook.react.uimanager.RootView;

public class ReactRootView extends FrameLayout implements RootView {
    /** The views that started a native gesture, with the event that started it. */
    public final List<View> gestureViews = new ArrayList<>();
    public final List<MotionEvent> gestureEvents = new ArrayList<>();

    public ReactRootView(Context context) {
        super(context);
    }

    /**
     * Only records the view and event here; React Native's ReactRootView sends the JS responder a
     * touch cancel.
     */
    @Override
    public void onChildStartedNativeGesture(View childView, MotionEvent event) {
        gestureViews.add(childView);
        gestureEvents.add(event);
    }
}
