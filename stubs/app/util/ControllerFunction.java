// Stand-in for a navigation-library lambda over a parent controller: kind 24 asks the parent for the bottom inset
// of controller (its child).
package app.util;

import app.ui.TransitionViewHolder;
import kotlin.jvm.functions.Function1;
import parents.ParentController;

public final class ControllerFunction implements Function1 {
    public final TransitionViewHolder controller;
    public final int kind;

    public ControllerFunction(TransitionViewHolder controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parent) {
        return ((ParentController) parent).getBottomInset(controller);
    }
}
