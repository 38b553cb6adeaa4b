/*
 * componentOf builds a new SdkConfig on each call from four things: the SDK holder's instance, the
 * activity's application, and the store and router of the activity-scoped ParentViewModel.
 */
package injection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodels.ParentViewModel;
import payment.config.Config;
import payment.config.SdkConfig;
import sdk.di.SdkHolder;

/**
 * Gives a screen the parts of its flow: the SDK's storage, the application, and the store and
 * router of the host activity's ParentViewModel.
 */
public final class Injector {

    public static Config componentOf(Fragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        // Scoped to the activity, so all its fragments get the same ParentViewModel;
        // requireActivity throws if the fragment is not attached.
        ParentViewModel parent = new ViewModelProvider(activity).get(ParentViewModel.class);
        return new SdkConfig(SdkHolder.INSTANCE.getInstance(), activity.getApplication(), parent.store, parent.router);
    }
}
