/*
 * A Runnable that sets one text view's size when run; the view and the size are fixed at
 * construction.
 */
package runnables;

import android.util.TypedValue;
import android.widget.TextView;

import button.ButtonSize;

/**
 * Resizes a view for a new pay button size; posted to the view, so it runs on its message queue.
 * Kind 12: the plus-points view's text, larger on a LARGE button than on SMALL and MEDIUM ones.
 */
public final class ResizeRunnable implements Runnable {

    public final TextView view;

    public final ButtonSize size;

    public final int kind;

    public ResizeRunnable(TextView view, ButtonSize size, int kind) {
        this.view = view;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Sizes are in sp, so they scale with the user's font setting: 14 for LARGE, and 12 for
        // every other size, null included.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size == ButtonSize.LARGE ? 14f : 12f);
    }
}
