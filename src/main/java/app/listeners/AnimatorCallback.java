/*
 * One listener class serves two end actions chosen by kind; the action is cast when it is used, so
 * its type must match the kind, and a cancel also ends here.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs an action when an animation ends; kind tells which. 2: action is a Function0, run only while
 * fragment still has its view. 3: action is a width setter (a Function1 of Int), given
 * MATCH_PARENT, so a view widened to its parent keeps following the parent's width.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {

    public final Object action;

    public final Fragment fragment;

    public final int kind;

    public AnimatorCallback(Object action, Fragment fragment, int kind) {
        this.action = action;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 2:
                // A fragment whose view is gone skips the action, so it never touches destroyed
                // views; a null fragment always runs it.
                if (fragment == null || fragment.getView() != null) {
                    ((Function0) action).invoke();
                }
                return;
            default:
                ((Function1) action).invoke(ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
