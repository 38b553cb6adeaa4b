package app.navigation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h1_2;
import androidx.fragment.app.m1_2;
import androidx.fragment.app.q1;

import app.auth.ui.TransitionFragment;

import app.task.dispatch.PayResultParcel;

import app.text.Strings;

import app.transition.ResourceStrings;

import app.util.CacheExtension;

import app.view.ViewRegistry;
import app.view.ViewTransitions;

import java.util.ArrayList;
import java.util.WeakHashMap;

import ru.cloudpayments.sdk.R;

/**
 * Shows screens in the single container identified by containerId. Also ends the activity with a
 * payment result.
 */
public final class FragmentNavigator {
    public final FragmentActivity activity;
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

    public final void showScreen(Screen screen) {
        // A new fragment is built on every call. The fragment now in the container lends its view
        // as the shared-element source.
        Fragment fragment = (Fragment) screen.fragmentFactory().invoke();
        // This is null when the container is empty, which leaves view null and turns shared
        // elements off.
        Fragment currentFragment = getFragmentManager().findFragmentById(this.containerId);
        View view = null;
        if (currentFragment != null) {
            view = currentFragment.getView();
        }
        FragmentManager fragmentManager = getFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        boolean hasSharedElements = screen.hasSharedElements();
        CacheExtension.checkNotNullParameter(fragment, "fragment");
        String transitionName = view == null ? null : view.getTransitionName();
        // Shared elements are used only when the screen asks for them and the current view has a
        // transition name. Otherwise both shared-element transitions are cleared.
        if (!hasSharedElements || transitionName == null) {
            fragment.setSharedElementEnterTransition((Object) null);
            fragment.setSharedElementReturnTransition((Object) null);
        } else {
            m1_2 transitionImpl = h1_2.a;
            WeakHashMap weakHashMap = ViewRegistry.viewMap;
            // The view must also resolve to a name here. A view without one cannot serve as a
            // shared element.
            String sourceName = ViewTransitions.getTransitionName(view);
            if (sourceName == null) {
                throw new IllegalArgumentException("Unique transitionNames are required for all sharedElements");
            }
            // Register the current view as a shared element of the transaction
            if (transaction.n == null) {
                transaction.n = new ArrayList();
                transaction.o = new ArrayList();
            } else if (transaction.o.contains(transitionName)) {
                throw new IllegalArgumentException(Strings.concat("A shared element with the target name '", transitionName, "' has already been added to the transaction."));
            } else if (transaction.n.contains(sourceName)) {
                throw new IllegalArgumentException(Strings.concat("A shared element with the source name '", sourceName, "' has already been added to the transaction."));
            }
            // n holds source names and o holds target names, in parallel. A name already present
            // on either side is rejected above rather than added twice.
            transaction.n.add(sourceName);
            transaction.o.add(transitionName);
            // Entering slides toward the left, and returning slides toward the right.
            ResourceStrings resourceStrings = new ResourceStrings(R.animator.yandexpay_slide_in_to_left, R.animator.yandexpay_slide_out_to_left);
            fragment.setSharedElementEnterTransition(resourceStrings);
            fragment.setSharedElementReturnTransition(new ResourceStrings(R.animator.yandexpay_slide_in_to_right, R.animator.yandexpay_slide_out_to_right));
            // Only a TransitionFragment gets a callback when the enter transition ends.
            if (fragment instanceof TransitionFragment) {
                resourceStrings.endCallback = new q1(fragment, 2);
            }
        }
        transaction.p = true;
        String screenKey = screen.getScreenKey();
        // The screen key names the back-stack entry. A transaction that forbids the back stack
        // throws instead of committing.
        if (transaction.h) {
            transaction.g = true;
            transaction.i = screenKey;
            int containerViewId = this.containerId;
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transaction.c(containerViewId, fragment, (String) null, 2);
            transaction.f();
        } else {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * Returns the result under "result_key" with result code 1, which is
     * Activity.RESULT_FIRST_USER rather than RESULT_OK, then closes the activity.
     */
    public final void finishWithResult(PayResultParcel payResultParcel) {
        Activity activity = this.activity;
        CacheExtension.checkNotNullParameter(payResultParcel, "yandexPayResult");
        Intent intent = new Intent();
        intent.putExtra("result_key", payResultParcel);
        activity.setResult(1, intent);
        activity.finish();
    }
}
