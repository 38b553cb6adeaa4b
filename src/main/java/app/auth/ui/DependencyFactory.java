/*
 * Builds one of three things for the payment fragment, chosen by a mode fixed at construction.
 * Mode 0 returns the fragment's injected component. Mode 1 dispatches a user-change action to the
 * parent view model's store and returns Unit. Any other mode builds a PaymentViewModelFactory from
 * the application, locale, shared view model, profile loader, router and reporter. Each instance
 * therefore always yields the same kind of result.
 */
package app.auth.ui;

import android.app.Application;

import ixvolor.EventReporter;

import actions.UserChangeAction;

import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.FragmentActivity;

import payment.config.SdkConfig;

import injection.Injector;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import feature.cards.UserProfileLoader;

import app.navigation.Router;

import app.task.dispatch.PayComponents;

import sdk.di.StorageComponent;

import support.NullChecks;

import app.viewmodels.ParentViewModel;
import app.viewmodels.PaymentViewModelFactory;

public final class DependencyFactory extends Lambda implements Function0 {
    public final int mode;
    public final PaymentFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Injector.componentOf(this.fragment);
            case 1:
                // The effect is the dispatched store change, so Unit is returned as the value.
                this.fragment.getViewModel().parent.store.dispatch(UserChangeAction.INSTANCE);
                return Unit.INSTANCE;
            default: {
                Application application = this.fragment.requireActivity().getApplication();
                NullChecks.checkNotNullExpressionValue(application, "requireActivity().application");
                FragmentActivity activity = this.fragment.requireActivity();
                NullChecks.checkNotNullExpressionValue(activity, "requireActivity()");
                // Takes the first locale of the activity's current configuration, which is the
                // highest-priority locale in the list.
                Locale locale = ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
                ParentViewModel parentViewModel = this.fragment.getSharedViewModel();
                // The profile loader comes from the SDK's global components, not from this
                // fragment's component.
                UserProfileLoader profileLoader =
                        (UserProfileLoader) PayComponents.COMPANION.getComponents().getComponentsHolder().userProfileLoaderLazy.getValue();
                // The router comes from the fragment's config component and the reporter from its
                // SDK component, so both must be available before this runs.
                Router router = ((SdkConfig) this.fragment.getComponent().getValue()).router;
                EventReporter reporter = ((StorageComponent) this.fragment.getSdkComponent()).getReporter();
                return new PaymentViewModelFactory(application, locale, parentViewModel, profileLoader, router, reporter);
            }
        }
    }

    public DependencyFactory(PaymentFragment paymentFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = paymentFragment;
    }
}
