/*
 * A Transition that captures no values and only inflates an animator. createAnimator picks the
 * enter resource when the view has end values and the exit resource when it has only start values,
 * then targets that view. A listener registered in the constructor calls endCallback at the end,
 * while start, cancel, pause and resume do nothing. endCallback is read only when the transition
 * ends, so it may be set or changed after construction.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * A shared-element transition played from two animator resources: one for the view that enters,
 * one for the view that leaves. endCallback, when set, runs once the transition ends.
 */
public final class ResourceStrings extends Transition {

    public final int enterAnimatorRes;
    public final int exitAnimatorRes;
    public Function0 endCallback;

    public ResourceStrings(int enterAnimatorRes, int exitAnimatorRes) {
        this.enterAnimatorRes = enterAnimatorRes;
        this.exitAnimatorRes = exitAnimatorRes;
        addListener(new TransitionListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                if (endCallback != null) {
                    endCallback.invoke();
                }
            }

            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // With neither start nor end values there is no view to animate, so no animator is
        // returned.
        TransitionValues values = endValues != null ? endValues : startValues;
        if (values == null) {
            return null;
        }
        // A new animator is inflated on each call, so the views in one transition never share one.
        Animator animator = AnimatorInflater.loadAnimator(sceneRoot.getContext(), endValues != null ? enterAnimatorRes : exitAnimatorRes);
        animator.setTarget(values.view);
        return animator;
    }
}
