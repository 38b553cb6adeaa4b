// Stand-in for the navigation library's layout params helper: a full-size coordinator-layout child with the given
// behaviour.
package behaviour;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BehaviourParams {

    private BehaviourParams() {
    }

    public static CoordinatorLayout.LayoutParams forDelegate(CoordinatorLayout.Behavior behavior) {
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.setBehavior(behavior);
        return params;
    }
}
