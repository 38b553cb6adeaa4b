// Stand-in for the navigation library's presenter of an external component screen: applies the screen's options
// and bottom inset to its view.
package app.presenter;

import android.view.View;
import android.view.ViewGroup;

import app.core.TransitionInfo;

public class InsetsPresenter {

    /** The screen draws behind the navigation bar only when its options say so. */
    public void applyOptions(View view, TransitionInfo options) {
        view.setFitsSystemWindows(!options.navigationBar.drawBehind.isTrue());
    }

    /** Keeps inset pixels free at the bottom of the view (its bottom margin). */
    public void applyBottomInset(View view, int inset) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = inset;
            view.requestLayout();
        }
    }
}
