/*
 * Screen controller that places the view of a Screen from a factory inside a ScreenLayout and
 * reports lifecycle and button events through the EventEmitter, keyed by the controller id and the
 * component name. createView builds the layout, hooks up the shared insets listener and attaches
 * the content with a behaviour delegate bound to this controller. Inset handling goes through the
 * InsetsLayout presenter, and both inset methods do nothing until the view exists. The activity
 * must be a FragmentActivity, because several methods cast it to one.
 */
package app.screen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import app.compat.ViewStore;
import app.components.ComponentDescriptor;
import app.controller.ScreenController;
import app.core.MultiTypeHandler;
import app.core.TransitionInfo;
import app.events.EventEmitter;
import app.insets.InsetsListener;
import app.navigation.Navigator;
import app.params.BoolParam;
import app.params.TextParam;
import app.presenter.InsetsPresenter;
import app.ui.ScreenOptions;
import app.util.ControllerFunction;
import app.util.ScreenUtils;
import app.util.WindowUtils;
import app.views.ScreenLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.reactnativenavigation.views.BehaviourDelegate;

import java.util.WeakHashMap;

public final class NavigationScreen
    extends ScreenController
{
    public final ComponentDescriptor component;
    public final ScreenFactory screenFactory;
    public Navigator navigator;
    public final EventEmitter eventEmitter;
    public final InsetsLayout insetsLayout;

    public NavigationScreen(Activity activity, MultiTypeHandler handler, String id, ScreenOptions options, ComponentDescriptor component, ScreenFactory screenFactory, Navigator navigator, EventEmitter eventEmitter, InsetsLayout insetsLayout, TransitionInfo transitionInfo) {
        super(activity, handler, id, options, transitionInfo);
        this.component = component;
        this.screenFactory = screenFactory;
        this.navigator = navigator;
        this.eventEmitter = eventEmitter;
        this.insetsLayout = insetsLayout;
    }

    @Override
    public final Activity getActivity() {
        // The cast throws ClassCastException if the activity is not a FragmentActivity.
        return (FragmentActivity) activity;
    }

    @Override
    public final String getComponentName() {
        // component.name must be a TextParam whose value is a String, or these casts fail; the
        // lifecycle events below use the same lookup.
        return (String) ((TextParam) component.name).get();
    }

    @Override
    public final ViewGroup createView() {
        ScreenLayout contentLayout = new ScreenLayout((FragmentActivity) activity);
        contentLayout.setFitsSystemWindows(true);
        InsetsListener insetsListener = InsetsListener.INSTANCE;
        WeakHashMap weakHashMap = ViewStore.viewMap;
        // Window insets for this layout are passed to the single shared InsetsListener instance.
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout, insetsListener);

        ScreenFactory screenFactory = this.screenFactory;
        FragmentActivity activity = (FragmentActivity) this.activity;
        Object props = component.props;

        // Each createView call makes a new Screen, so recreating the view also recreates its
        // content.
        Screen screen = screenFactory.create();
        View contentView = screen.getView();

        // The delegate is bound to this controller and travels in the layout params of the content
        // view.
        BehaviourDelegate delegate = new BehaviourDelegate(this);
        ViewGroup.LayoutParams layoutParams = ScreenUtils.layoutParamsWithBehaviour(delegate);

        contentLayout.addView(contentView, layoutParams);
        return contentLayout;
    }

    @Override
    public final void onViewAppeared() {
        super.onViewAppeared();
        // didAppear is sent only after the superclass has handled the appearance.
        eventEmitter.emitDidAppear(id, (String) ((TextParam) component.name).get(), 1);
    }

    @Override
    public final void onViewDisappeared() {
        // willDisappear goes out before the superclass runs and didDisappear after it, so
        // listeners see the two events on either side of the base handling.
        eventEmitter.emitWillDisappear(id, (String) ((TextParam) component.name).get(), 1);
        super.onViewDisappeared();
        eventEmitter.emitDidDisappear(id, (String) ((TextParam) component.name).get(), 1);
    }

    @Override
    public final void applyInsetOptions() {
        ViewGroup view = this.view;
        if (view != null) {
            // Options are resolved at call time, so changes made since the view was created are
            // applied.
            insetsLayout.applyOptions(view, resolveCurrentOptions());
        }
    }

    @Override
    public final void applyBottomInset() {
        ViewGroup view = this.view;
        if (view != null) {
            InsetsPresenter presenter = this.insetsLayout;
            // The navigation bar height is left out when the screen draws behind it.
            boolean drawBehind = ((BoolParam) currentOptions.navigationBar.drawBehind).isTrue();
            int navigationBarHeight;
            if (drawBehind) {
                navigationBarHeight = 0;
            } else {
                FragmentActivity activity = (FragmentActivity) this.activity;
                navigationBarHeight = WindowUtils.getNavigationBarHeight(activity);
            }

            // The result of performOrDefault, which gets 0 as its fallback, is cast to Integer and
            // unboxed, so it must be a non-null Integer.
            Object result = ScreenUtils.performOrDefault(parent, 0, new ControllerFunction(this, 24));

            Integer parentInset = (Integer) result;
            // E.g. a parent value of 56 with a navigation bar height of 48 gives 104; with
            // drawBehind true the inset stays 56.
            int inset = parentInset.intValue() + navigationBarHeight;

            presenter.applyBottomInset(view, inset);
        }
    }

    @Override
    public final void sendOnButtonPressed(String buttonId) {
        EventEmitter emitter = this.eventEmitter;
        String id = this.id;

        WritableMap params = Arguments.createMap();
        params.putString("componentId", id);
        params.putString("buttonId", buttonId);
        // The payload carries this controller's id as componentId alongside the pressed buttonId.
        emitter.emit("RNN.NavigationButtonPressed", params);
    }
}
