/*
 * Adapts one call on a parent controller to a Kotlin Function1, so it can go where a one-argument
 * function is expected; invoke forwards to getBottomInset with the stored controller.
 */
package app.util;

import app.ui.TransitionViewHolder;
import kotlin.jvm.functions.Function1;
import parents.ParentController;

/**
 * A function of a parent controller. Kind 24 (NavigationScreen's bottom inset) asks the parent for the
 * bottom inset it leaves controller, its child.
 */
public final class ControllerFunction implements Function1 {
    public final TransitionViewHolder controller;
    public final int kind;

    public ControllerFunction(TransitionViewHolder controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parent) {
        // The argument must be a ParentController; anything else throws ClassCastException.
        return ((ParentController) parent).getBottomInset(controller);
    }
}
