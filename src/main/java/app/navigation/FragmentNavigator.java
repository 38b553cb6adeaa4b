/*
 * Turns navigation requests into fragment transactions inside one activity's container view, or
 * ends that activity with a result. showScreen builds the new fragment from the screen's factory,
 * links it to the current fragment's view through a shared-element transition when both sides
 * allow it, and replaces the container's content, recording a named back-stack entry.
 * finishWithResult puts the result into an Intent, sets it as the activity result and finishes the
 * activity. All work goes through the activity's support FragmentManager, so calls must come on
 * the thread that may touch that activity.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.auth.ui.TransitionFragment;

import app.task.dispatch.PayResultParcel;

import app.transition.ResourceStrings;

import app.util.CacheExtension;

import kotlin.Unit;

import ru.cloudpayments.sdk.R;

public final class FragmentNavigator {
    public final FragmentActivity activity;
    /**
     * Id of the view whose fragment is replaced on every showScreen.
     */
    public final int containerId = R.id.yandexpay_container;

    public FragmentNavigator(FragmentActivity activity) {
        CacheExtension.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final FragmentManager getFragmentManager() {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        CacheExtension.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
        return supportFragmentManager;
    }

    /**
     * The current fragment is looked up before the transaction starts, so its view is the one
     * leaving the screen.
     */
    public final void showScreen(Screen screen) {
        Fragment fragment = (Fragment) screen.fragmentFactory().invoke();
        Fragment currentFragment = getFragmentManager().findFragmentById(this.containerId);
        View view = null;
        if (currentFragment != null) {
            view = currentFragment.getView();
        }
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        boolean hasSharedElements = screen.hasSharedElements();
        CacheExtension.checkNotNullParameter(fragment, "fragment");
        String transitionName = view == null ? null : view.getTransitionName();
        // Either condition missing clears both shared transitions on the new fragment, so it never
        // uses a shared element with nothing to pair it with.
        if (!hasSharedElements || transitionName == null) {
            fragment.setSharedElementEnterTransition((Object) null);
            fragment.setSharedElementReturnTransition((Object) null);
        } else {
            // Register the current view as a shared element of the transaction, under its own
            // transition name on both sides.
            transaction.addSharedElement(view, transitionName);
            ResourceStrings resourceStrings = new ResourceStrings(R.animator.yandexpay_slide_in_to_left, R.animator.yandexpay_slide_out_to_left);
            fragment.setSharedElementEnterTransition(resourceStrings);
            fragment.setSharedElementReturnTransition(new ResourceStrings(R.animator.yandexpay_slide_in_to_right, R.animator.yandexpay_slide_out_to_right));
            // A TransitionFragment gets a callback on the enter transition that starts its
            // postponed enter transition; other fragments get none.
            if (fragment instanceof TransitionFragment) {
                resourceStrings.endCallback = () -> {
                    fragment.startPostponedEnterTransition();
                    return Unit.INSTANCE;
                };
            }
        }
        // Reordering lets the FragmentManager optimise the replace, which shared-element
        // transitions between fragments rely on.
        transaction.setReorderingAllowed(true);
        String screenKey = screen.getScreenKey();
        // The screen key names the back-stack entry.
        transaction.addToBackStack(screenKey);
        transaction.replace(this.containerId, fragment);
        // commit schedules the transaction rather than running it at once, so the new fragment is
        // not yet in place when this returns.
        transaction.commit();
    }

    public final void finishWithResult(PayResultParcel payResultParcel) {
        Activity activity = this.activity;
        CacheExtension.checkNotNullParameter(payResultParcel, "yandexPayResult");
        Intent intent = new Intent();
        intent.putExtra("result_key", payResultParcel);
        // RESULT_FIRST_USER marks the outcome as app-defined; the caller reads the parcel under
        // the key "result_key".
        activity.setResult(Activity.RESULT_FIRST_USER, intent);
        activity.finish();
    }
}
