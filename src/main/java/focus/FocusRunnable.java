/*
 * Holds a view and a kind; run gets the InputMethodManager from the view's context and asks it,
 * with SHOW_IMPLICIT, to show the soft keyboard for that view.
 */
package focus;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Posted after a focus request; kind 2, the only one, shows the keyboard for the view. */
public final class FocusRunnable implements Runnable {
    public final View view;
    public final int kind;

    public FocusRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
