// Stand-in for the navigation library's child controller (a screen): what NavigationScreen extends and calls.
// currentOptions follows the options as they are merged; a pressed navigation button reaches
// sendOnButtonPressed, and the label is the component name.
package app.controller;

import android.app.Activity;

import app.core.MultiTypeHandler;
import app.core.TransitionInfo;
import app.ui.ScreenOptions;
import app.ui.TransitionViewHolder;

public class ScreenController extends TransitionViewHolder {
    public final MultiTypeHandler childRegistry;
    public final ScreenOptions presenter;
    public TransitionInfo currentOptions;

    public ScreenController(Activity activity, MultiTypeHandler childRegistry, String id, ScreenOptions presenter,
            TransitionInfo options) {
        super(activity, id, options);
        this.childRegistry = childRegistry;
        this.presenter = presenter;
        this.currentOptions = options;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getComponentName() {
        return null;
    }

    public TransitionInfo resolveCurrentOptions() {
        return getContentInsets();
    }

    public void applyInsetOptions() {
    }

    public void applyBottomInset() {
    }

    public void sendOnButtonPressed(String buttonId) {
    }

    @Override
    public void update(String buttonId) {
        sendOnButtonPressed(buttonId);
    }

    @Override
    public String getLabel() {
        return getComponentName();
    }

    @Override
    public void onDetach(TransitionInfo options) {
        super.onDetach(options);
        currentOptions = this.options;
    }
}
