/*
 * Wires the payment flow's store and navigation in onCreate, and attaches navigation only while
 * the activity is resumed. onCreate builds a Router around a CallbackExecutor, puts seven
 * middlewares and six reducers into a StoreViewModel, and gets a ParentViewModel from a factory
 * holding these. On a first creation it reads the order and dispatches StartAction,
 * PayRequestAction and StartupAction, in that order. onResume installs a FragmentNavigator and
 * replays the router commands queued while paused, and onPause removes the navigator.
 */
package app.auth.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import actions.PayRequestAction;
import actions.StartAction;
import actions.StartupAction;
import app.checkout.state.CheckoutStateStore;
import app.core.MultiTypeHandler;
import app.lists.Lists;
import app.navigation.Back;
import app.navigation.FragmentNavigator;
import app.navigation.Router;
import app.payment2.CardBindingReducer;
import app.payment2.LoggingMiddleware;
import app.payment2.LogoutHandler;
import app.payment2.PaymentEffectHandler;
import app.payment2.SessionEffectHandler;
import app.storage.Storage;
import app.store.StoreViewModel;
import app.task.dispatch.PayComponents;
import app.viewmodels.MainViewModelFactory;
import app.viewmodels.ParentViewModel;
import avatar.AvatarLoader;
import exec.CallbackExecutor;
import feature.cards.ProviderHolder;
import feature.cards.UserCardsLoader;
import ixvolor.EventReporter;
import payment.PaymentRequest;
import reducer.Reducer;
import ru.cloudpayments.sdk.R;
import sdk.di.SdkComponent;
import sdk.di.SdkHolder;
import sdk.di.StorageComponent;

/**
 * Hosts the payment flow for the order given under EXTRA_ORDER and finishes with the flow's
 * result (under "result_key", result code 1).
 */
public final class PaymentActivity extends AppCompatActivity {

    public static final String EXTRA_ORDER = "order";

    public ParentViewModel parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yandexpay_activity);
        StorageComponent storage = SdkHolder.INSTANCE.getInstance();
        SdkComponent components = PayComponents.COMPANION.getComponents().getComponentsHolder();
        CallbackExecutor executor = new CallbackExecutor();
        Router router = new Router(executor);
        EventReporter reporter = storage.getReporter();
        // SessionEffectHandler and PaymentEffectHandler each appear twice with different
        // dependencies, so they are separate middlewares; the list goes to StoreViewModel in
        // exactly this order.
        List middlewares = Arrays.asList(
                new LoggingMiddleware(storage.sessionHolder.debug),
                new SessionEffectHandler(reporter, storage.getPaymentSession()),
                new SessionEffectHandler(router, storage.secureStore),
                new LogoutHandler(storage.secureStore, components.profileStorage, (AvatarLoader) components.avatarLoaderLazy.getValue(),
                        (Storage) components.selectedCardHandler.target, router, reporter),
                new PaymentEffectHandler((ProviderHolder) components.providerHolderLazy.getValue()),
                new PaymentEffectHandler(components.selectedCardHandler),
                new CardBindingReducer(reporter, router, (UserCardsLoader) components.userCardsLoaderLazy.getValue()));
        // Six Reducer instances that differ only by their int argument, listed from 0 to 5.
        List reducers = Arrays.asList(new Reducer(0), new Reducer(1), new Reducer(2), new Reducer(3), new Reducer(4), new Reducer(5));
        StoreViewModel store = new StoreViewModel(new CheckoutStateStore(), reducers, middlewares);
        // After a configuration change, ViewModelProvider returns the existing ParentViewModel
        // without calling the factory. The store, router and executor built above are then
        // dropped, and parent keeps its originals.
        parent = new ViewModelProvider(this, new MainViewModelFactory(getApplication(), store, router, executor, reporter)).get(ParentViewModel.class);
        // The method reference reads parent.router once, here, so finishing always goes through
        // the view model's router.
        parent.results.observe(this, parent.router::finish);
        // Only a fresh start reads the intent and dispatches. After recreation, the view model
        // keeps the order and the flow is not started again.
        if (savedInstanceState == null) {
            // getParcelableExtra yields null when the extra is missing, and PayRequestAction then
            // carries that null.
            parent.order = getIntent().getParcelableExtra(EXTRA_ORDER);
            parent.store.dispatch(StartAction.INSTANCE);
            parent.store.dispatch(new PayRequestAction(parent.order));
            parent.store.dispatch(StartupAction.INSTANCE);
        }
    }

    /** The navigator is attached while the activity is resumed; commands sent meanwhile run now. */
    @Override
    protected void onResume() {
        super.onResume();
        // Uses the view model's router, which survives recreation, not a local one from onCreate.
        Router router = parent.router;
        router.navigator = new FragmentNavigator(this);
        // Copies and then clears the queue before replaying, so executeCommands can add to
        // pendingCommands without disturbing this loop.
        List pending = new ArrayList(router.pendingCommands);
        router.pendingCommands.clear();
        // Each queued element is itself a list of commands, replayed in the queue's iteration
        // order.
        for (Object commands : pending) {
            router.executeCommands((List) commands);
        }
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so commands sent from here on are the ones onResume later
        // replays.
        parent.router.navigator = null;
        super.onPause();
    }

    /** Back closes the current screen only when the screen allows it. */
    @Override
    public void onBackPressed() {
        // Whatever fragment fills the container; a null, or a fragment of another type, fails the
        // instanceof test below.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.yandexpay_container);
        if (current instanceof BaseViewModelFragment && ((BaseViewModelFragment) current).isCloseable()) {
            // The press goes through the router as a one-command list and super.onBackPressed is
            // never called, so on a screen that cannot be closed the press does nothing.
            parent.router.executeCommands(Lists.listOf(Back.INSTANCE));
        }
    }
}
