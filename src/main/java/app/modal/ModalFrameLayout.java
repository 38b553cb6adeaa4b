/*
 * A FrameLayout whose one constructor only adds a check on the context argument.
 */
package app.modal;

import android.content.Context;
import android.widget.FrameLayout;

import app.util.Kicks;

public final class ModalFrameLayout extends FrameLayout {
    public ModalFrameLayout(Context context) {
        super(context);
        Kicks.checkParam(context, "context");
    }
}
