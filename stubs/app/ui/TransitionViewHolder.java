// Stand-in for the navigation library's view controller (one node of the navigation tree): id, options, parent and
// activity, its view made once by createView(), and the lifecycle and option hooks the code calls or overrides.
// Other names of the library's methods as the code calls them: getContentInsets = resolveCurrentOptions,
// onAttach = applyOptions, onDetach = mergeOptions, clearPanels/onShown/onHidden = will appear/did appear/
// disappear, setIdentifier/update = navigation button pressed, getLabel = the component name.
package app.ui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.emoji2.text.t_2;

import app.core.TransitionInfo;
import app.wrapper.TypedWrapper;
import back.BackRequest;
import parents.ParentController;

public class TransitionViewHolder {
    public String id;
    public TransitionInfo options = new TransitionInfo();
    public ParentController parent;
    public Activity activity;
    /** The view, made by the first getView(). */
    public ViewGroup view;
    public ViewGroup rootView;
    public boolean destroyed;
    public boolean started;
    /** True between appearing and disappearing. */
    public boolean visible;
    public t_2 yellowBoxDelegate;
    /** The overlay the controller's overlays go to. */
    public TypedWrapper overlay;

    public TransitionViewHolder() {
    }

    public TransitionViewHolder(Activity activity, String id, TransitionInfo options) {
        this.activity = activity;
        this.id = id;
        this.options = options;
    }

    public TransitionViewHolder(Activity activity, String id, t_2 yellowBoxDelegate, TransitionInfo options,
            TypedWrapper overlay) {
        this(activity, id, options);
        this.yellowBoxDelegate = yellowBoxDelegate;
        this.overlay = overlay;
    }

    /** A plain controller shows an empty frame. */
    public ViewGroup createView() {
        return new FrameLayout(activity);
    }

    public ViewGroup getView() {
        if (view == null) {
            view = createView();
            rootView = view;
        }
        return view;
    }

    public ViewGroup getContentView() {
        return getView();
    }

    public boolean isViewCreated() {
        return view != null;
    }

    /** Runs action once the view has been laid out. */
    public void runOnViewReady(Runnable action) {
        getView().post(action);
    }

    public void applyInsets() {
        ViewCompat.requestApplyInsets(getView());
    }

    public TransitionInfo getContentInsets() {
        return options.copy();
    }

    /** Applies the options to the view; a plain controller has nothing to apply. */
    public void onAttach(TransitionInfo options) {
    }

    /** Merges options into this controller's and hands them to the parent for this child. */
    public void onDetach(TransitionInfo options) {
        this.options = this.options.mergeWith(options);
        if (parent != null) {
            parent.mergeChildOptions(options, this);
        }
    }

    /** Before the view appears; a plain controller has nothing to prepare. */
    public void clearPanels() {
    }

    public void onShown() {
        onViewAppeared();
    }

    public void onHidden() {
        onViewDisappeared();
    }

    public void onViewAppeared() {
        visible = true;
    }

    public void onViewDisappeared() {
        visible = false;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public void setIdentifier(String buttonId) {
        update(buttonId);
    }

    /** A navigation button was pressed; a plain controller has no buttons. */
    public void update(String buttonId) {
    }

    public String getLabel() {
        return null;
    }

    public boolean handleBackPressed(BackRequest request) {
        return false;
    }

    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
