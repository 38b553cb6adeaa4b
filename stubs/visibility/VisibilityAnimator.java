// Stand-in for the navigation library's show/hide animator of a bar (top bar, bottom tabs): moves its view to the
// given translation and fades it in, or slides it out by its height and fades it out when visible is false; with
// no view (no bar shown) it animates nothing.
package visibility;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import animations.AnimationSpec;
import params.BoolParam;

public class VisibilityAnimator {
    public View view;

    /** createAnimator with the translation left at its default (mask bit 4: 0). */
    public static Animator createAnimatorWithDefaults(VisibilityAnimator animator, AnimationSpec animation,
            BoolParam visible, float translation, int mask, Object marker) {
        return animator.createAnimator(animation, visible, (mask & 4) != 0 ? 0f : translation);
    }

    public Animator createAnimator(AnimationSpec animation, BoolParam visible, float translation) {
        boolean hide = visible.isFalse();
        AnimatorSet set = new AnimatorSet();
        if (view == null) {
            return set;
        }
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, hide ? view.getHeight() : translation),
                ObjectAnimator.ofFloat(view, View.ALPHA, hide ? 0f : 1f));
        return set;
    }
}
