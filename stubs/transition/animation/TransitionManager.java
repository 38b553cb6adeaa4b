// Stand-in for the navigation library's stack animator as the disappear/appear job runs on it: the animator set
// of each running job by its disappearing controller, the extra animations registered for a view, the end of a
// job, and reveals, which play once the appearing controller's view is ready.
package transition.animation;

import android.animation.AnimatorSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.core.TransitionInfo;
import app.ui.TransitionViewHolder;

public class TransitionManager {
    public final Map<TransitionViewHolder, AnimatorSet> jobViewAnimators = new HashMap<>();
    public final Map<View, AnimatorSet> viewAnimators = new HashMap<>();

    /** The extra animations registered for view, or an empty set. */
    public AnimatorSet get(View view) {
        AnimatorSet set = viewAnimators.get(view);
        return set != null ? set : new AnimatorSet();
    }

    public void animationEnd(TransitionViewHolder disappearing, Runnable endAction) {
        jobViewAnimators.remove(disappearing);
        endAction.run();
    }

    public void registerReveal(TransitionViewHolder appearing, TransitionViewHolder disappearing,
            TransitionInfo options, AnimatorSet set) {
        appearing.runOnViewReady(set::start);
    }
}
