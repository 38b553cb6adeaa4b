/*
 * A TransitionViewHolder whose content is a PaySheetView built from the SheetConfig options and
 * two strings read from the sources StateValues. onStart runs prepare(4), then the base onStart,
 * then resume(4), in that order. onStop calls pause(4) and clears started. The constructor does
 * not set sources, so it must be assigned before createView or getLabel runs.
 */
package jallerix;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SlotHolder;
import androidx.emoji2.text.t_2;

import base.StaticInit;
import app.core.TransitionInfo;
import options.SheetOptions;
import sheetview.PaySheetView;
import state.StateValue;
import app.ui.TransitionViewHolder;
import util.SheetConfig;
import app.wrapper.TypedWrapper;

public final class JalleRixButton extends TransitionViewHolder {
    public SlotHolder sources;
    public SheetConfig config;

    static {
        // Touches StaticInit so that its static state is initialized first
        int initValue = StaticInit.value;
    }

    public JalleRixButton(Activity activity, SheetConfig config) {
        // Each instance gets its string id from View.generateViewId(), so ids differ between
        // instances within the process.
        super(activity, "" + View.generateViewId(), new t_2(activity), new TransitionInfo(), new TypedWrapper(activity));
        this.config = config;
    }

    @Override
    public ViewGroup createView() {
        SheetConfig config = this.config;
        Activity activity = this.activity;
        String first = (String) ((StateValue) sources.b).get();
        String second = (String) ((StateValue) sources.a).get();
        return new PaySheetView(activity, (SheetOptions) config.options, first, second);
    }

    @Override
    public void onStop() {
        ((PaySheetView) getContentView()).pause(4);
        started = false;
    }

    @Override
    public void onStart() {
        ((PaySheetView) getContentView()).prepare(4);
        super.onStart();
        ((PaySheetView) getContentView()).resume(4);
    }

    @Override
    public void update(String buttonId) {}

    @Override
    public String getLabel() {
        // Returns the same value that createView passes to PaySheetView as its second string.
        return (String) ((StateValue) sources.a).get();
    }
}
