// Stand-in for the navigation library's base show/hide animator of a bar (not rebuilt here).
package visibility;

import android.animation.Animator;

import animations.AnimationSpec;
import params.BoolParam;

public class VisibilityAnimator {

    public static Animator createAnimatorWithDefaults(VisibilityAnimator animator, AnimationSpec animation,
            BoolParam visible, float translation, int mask, Object marker) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }

    public Animator createAnimator(AnimationSpec animation, BoolParam visible, float translation) {
        throw new UnsupportedOperationException("the navigation library is not rebuilt");
    }
}
