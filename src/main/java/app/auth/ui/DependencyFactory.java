package app.auth.ui;

import android.app.Application;

import ixvolor.EventReporter;

import actions.ParentAction;

import androidx.emoji2.text.a0_2;
import androidx.fragment.app.FragmentActivity;

import components.SdkComponentImpl;

import injection.Injector;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import merchant.MerchantConfig;

import app.navigation.Router;

import results.SdkRegistry;

import sdk.SdkOptions;

import support.NullChecks;

import app.viewmodels.ParentViewModel;
import app.viewmodels.PaymentViewModelFactory;

public final class DependencyFactory extends LambdaBase implements Function0 {
    public final int mode;
    public final PaymentFragment fragment;

    @Override
    public final Object invoke() {
        // Mode 0 returns the fragment's component. Mode 1 dispatches ParentAction and returns
        // Unit. Any other mode builds a new payment factory on each call.
        switch (this.mode) {
            case 0:
                return Injector.componentOf(this.fragment);
            case 1:
                this.fragment.getViewModel().parent.actions.dispatch(ParentAction.INSTANCE);
                return Unit.INSTANCE;
            default: {
                // Fails with IllegalStateException when the fragment isn't attached to an
                // activity.
                Application application = this.fragment.requireActivity().getApplication();
                NullChecks.checkNotNullExpressionValue(application, "requireActivity().application");
                FragmentActivity activity = this.fragment.requireActivity();
                NullChecks.checkNotNullExpressionValue(activity, "requireActivity()");
                Locale locale = a0_2.i(activity);
                ParentViewModel parentViewModel = this.fragment.getParentViewModel();
                // The merchant config comes from the global SdkRegistry instance, not from this
                // fragment's component.
                MerchantConfig merchantConfig =
                        (MerchantConfig) SdkRegistry.instance.getGraph().getDependencies().merchantConfig.getValue();
                Router router = ((SdkComponentImpl) this.fragment.component.getValue()).router;
                EventReporter reporter = ((SdkOptions) this.fragment.sdkOptions.getValue()).getApiClient();
                return new PaymentViewModelFactory(application, locale, parentViewModel, merchantConfig, router, reporter);
            }
        }
    }

    public DependencyFactory(PaymentFragment paymentFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = paymentFragment;
    }
}
