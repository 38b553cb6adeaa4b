/*
 * Stands in for three no-argument lambdas. invoke switches on kind to build a view-model factory
 * for a fragment or to forward a click to PaymentViewModel. The cast to R is unchecked, so a
 * caller that declares the wrong R only fails where it uses the result. Any other kind throws
 * IllegalStateException.
 */
package app.producers;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.auth.ui.CardsListFragment;
import app.auth.ui.Confirm3dsFragment;
import app.viewmodels.CardsListViewModelFactory;
import app.viewmodels.Confirm3DSViewModelFactory;
import app.viewmodels.PaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sdk.di.StorageComponent;

/**
 * One class stands for several bound no-argument functions; kind picks the receiver and what
 * invoke runs. 9: the cards list's view-model factory (receiver CardsListFragment); 10: the 3-D
 * Secure screen's view-model factory (receiver Confirm3dsFragment); 11: the payment screen's
 * "add new card" click (receiver PaymentViewModel). R is what invoke returns for the kind: a
 * ViewModelProvider.Factory for 9 and 10, Unit for 11.
 */
public final class BoundProducer<R> implements Function0<R> {

    public final Object receiver;

    public final int kind;

    public BoundProducer(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public R invoke() {
        switch (kind) {
            // A new factory on each call; the fragment must be attached to its activity.
            case 9: {
                CardsListFragment fragment = (CardsListFragment) receiver;
                // The SDK component is cast to StorageComponent to reach the reporter that the
                // factory needs.
                StorageComponent component = (StorageComponent) fragment.getSdkComponent();
                return (R) new CardsListViewModelFactory(application(fragment), fragment.getSharedViewModel(), component.getReporter());
            }
            case 10: {
                Confirm3dsFragment fragment = (Confirm3dsFragment) receiver;
                // This factory needs only the application and the shared view model, with no
                // reporter.
                return (R) new Confirm3DSViewModelFactory(application(fragment), fragment.getSharedViewModel());
            }
            case 11:
                ((PaymentViewModel) receiver).onAddCardClicked();
                // Returning Unit lets this kind serve as a () -> Unit callback.
                return (R) Unit.INSTANCE;
            default:
                throw new IllegalStateException("No bound producer of kind " + kind);
        }
    }

    private static Application application(Fragment fragment) {
        // requireActivity throws IllegalStateException on a detached fragment.
        return fragment.requireActivity().getApplication();
    }
}
