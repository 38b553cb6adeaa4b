// Stand-in for the navigation library's stack presenter: default options, the top bar (controller and view) and
// the button bar, the extra setRoot animators (the top bar's), its translation and the top margin below the
// status bar.
package stacks;

import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.core.TransitionInfo;
import app.ui.TransitionViewHolder;
import topbar.TopBarController;

public class StackPresenter {
    public TransitionInfo defaultOptions = new TransitionInfo();
    public TopBarController topBarController = new TopBarController();
    public Object buttonBar;
    public View topBarView;

    /** The top bar's animator for a setRoot to child, when there is a top bar and it animates. */
    public Object getAnimationOverrides(StackController stack, TransitionViewHolder child, TransitionInfo options) {
        List animators = new ArrayList();
        if (!options.topBar.animate.isFalse()) {
            animators.add(topBarController.animator.createAnimator(options.animations.setRoot.topBar,
                    options.topBar.visible, getTopBarTranslation(stack, child)));
        }
        return animators;
    }

    /** 0 when child shows the top bar, else the bar's height upwards. */
    public float getTopBarTranslation(StackController stack, TransitionViewHolder child) {
        return topBarView == null || !child.options.topBar.visible.isFalse() ? 0f : -topBarView.getHeight();
    }

    /** The status bar's height (the platform's status_bar_height). */
    public int calculateTopMargin(StackController stack, TransitionViewHolder child) {
        Resources resources = stack.getView().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
