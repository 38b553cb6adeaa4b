// Stand-in for navigation-library helpers NavigationScreen calls: run a function on a possibly missing
// controller, and the layout params of a controller's content view.
package app.util;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behaviour.BehaviourParams;
import kotlin.jvm.functions.Function1;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** function applied to target, or fallback when there is no target. */
    public static Object performOrDefault(Object target, Object fallback, Function1 function) {
        return target == null ? fallback : function.invoke(target);
    }

    public static ViewGroup.LayoutParams layoutParamsWithBehaviour(CoordinatorLayout.Behavior behavior) {
        return BehaviourParams.forDelegate(behavior);
    }
}
