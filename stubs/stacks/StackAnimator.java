// Stand-in for the navigation library's stack animator: a pushed child or new root fades in over the previous top
// (with the extra animators given), and running pushes are kept per child until they end or are cancelled.
package stacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.TransitionEffectPair;
import app.core.TransitionInfo;
import app.ui.TransitionViewHolder;
import callbacks.AnimationCompletion;

/**
 * In this stub every animation is a fade-in of duration milliseconds plus any given animators, and
 * the options, effect pair and previous top passed to setRoot and startPush are ignored.
 */
public class StackAnimator {
    public final Map runningPushAnimations = new HashMap();
    public long duration = 300;

    public void cancelAll() {
        for (Object set : new ArrayList<>(runningPushAnimations.values())) {
            ((AnimatorSet) set).cancel();
        }
        runningPushAnimations.clear();
    }

    public void setRoot(TransitionViewHolder newTop, TransitionViewHolder previousTop, TransitionInfo options,
            Object overrides, AnimationCompletion completion) {
        AnimatorSet set = fadeIn(newTop, (List) overrides);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                completion.run();
            }
        });
        set.start();
    }

    public void startPush(AnimatorSet set, TransitionEffectPair animation, TransitionViewHolder child,
            TransitionViewHolder previousTop, List animators) {
        set.playTogether(fadeIn(child, animators));
        set.start();
    }

    private AnimatorSet fadeIn(TransitionViewHolder child, List animators) {
        List<Animator> all = new ArrayList<>();
        all.add(ObjectAnimator.ofFloat(child.getView(), View.ALPHA, 0f, 1f));
        if (animators != null) {
            all.addAll(animators);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(all);
        set.setDuration(duration);
        return set;
    }
}
