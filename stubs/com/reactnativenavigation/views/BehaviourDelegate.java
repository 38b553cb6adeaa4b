// Stand-in for react-native-navigation's BehaviourDelegate: the coordinator-layout behaviour of a controller's
// content view, bound to that controller.
package com.reactnativenavigation.views;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Overrides none of Behavior's callbacks, which the library's BehaviourDelegate forwards on.
 */
public class BehaviourDelegate extends CoordinatorLayout.Behavior<View> {
    public final Object controller;

    public BehaviourDelegate(Object controller) {
        this.controller = controller;
    }
}
