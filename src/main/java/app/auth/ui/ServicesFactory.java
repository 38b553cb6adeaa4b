/*
 * Supplies the authorization fragment's dependencies, chosen by a mode fixed at construction. Mode
 * 0 reads the injected config component and builds a backend from the client settings. It then
 * creates an AuthorizationViewModel from the application, store, router, reporter and secure token
 * storage, and returns it wrapped in a ViewModelHolder. Any other mode returns a
 * ProviderViewModelFactory whose provider reads the view model back out of the fragment's
 * viewModelHolder.
 */
package app.auth.ui;

import android.app.Application;
import android.content.Context;

import ixvolor.EventReporter;

import app.storage.Storage;

import backend.Backend;
import backend.BackendConfig;

import payment.config.SdkConfig;

import factories.ProviderViewModelFactory;

import injection.Injector;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.navigation.Router;

import sdk.di.StorageComponent;

import settings.ClientSettings;

import app.store.StoreViewModel;

import support.NullChecks;

import app.viewmodels.AuthorizationViewModel;

import viewmodels.ViewModelHolder;

public final class ServicesFactory extends Lambda implements Function0 {
    public final int mode;
    public final AuthorizationFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                SdkConfig component = (SdkConfig) Injector.componentOf(fragment);
                Application application = component.application;
                StorageComponent options = component.options;
                Context context = options.context;
                boolean enabled = options.sessionHolder.debug;
                StoreViewModel store = component.store;
                Router router = component.router;
                EventReporter metrica = options.getReporter();
                Storage tokenStorage = component.options.secureStore;
                // The null checks run before any settings or backend object is built, so a missing
                // dependency fails here.
                NullChecks.checkNotNullParameter(application, "application");
                NullChecks.checkNotNullParameter(context, "applicationContext");
                NullChecks.checkNotNullParameter(store, "store");
                NullChecks.checkNotNullParameter(router, "router");
                NullChecks.checkNotNullParameter(metrica, "metrica");
                NullChecks.checkNotNullParameter(tokenStorage, "oAuthTokenStorage");
                ClientSettings settings = new ClientSettings(context);
                // The session's debug flag can only turn the setting on. When the flag is false,
                // the value ClientSettings loaded from the context is kept.
                if (enabled) {
                    settings.enabled = true;
                }
                boolean settingsEnabled = settings.enabled;
                // The resulting flag selects the backend configuration, so a debug session and an
                // enabled setting both pass true here.
                BackendConfig config = new BackendConfig(context, settingsEnabled);
                Backend backend = new Backend(context, config);
                AuthorizationViewModel viewModel =
                        new AuthorizationViewModel(application, store, router, metrica, backend, tokenStorage);
                return new ViewModelHolder(viewModel);
            }
            default: {
                AuthorizationFragment authorizationFragment = fragment;
                // SheetObserver's invoke ignores its mode and returns the view model held in the
                // fragment's viewModelHolder.
                SheetObserver provider = new SheetObserver(authorizationFragment, 2);
                return new ProviderViewModelFactory(provider);
            }
        }
    }

    public ServicesFactory(AuthorizationFragment authorizationFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = authorizationFragment;
    }
}
