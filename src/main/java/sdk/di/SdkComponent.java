/*
 * Builds and holds the payment components for one merchant session. The constructor stores the
 * supplied stores and services and registers six ComponentProvider factories as lazies. It then
 * forces those lazies to assemble a PaymentApi together with the storage component's event
 * reporter, and fixes the order of the payment methods. The interactor and binding service are
 * built on first request from the current token and cached until reset() clears them;
 * ComponentProvider reaches the interactor through getInteractor.
 */
package sdk.di;

import android.content.Context;

import androidx.appcompat.widget.BindingService;

import api.PaymentApi;
import app.core.MultiTypeHandler;
import app.resources.ResourceHolder;
import app.task.dispatch.Environment;
import app.task.dispatch.PayApiClient;
import app.util.Checks;
import async.promise.NetworkConfig;
import images.CardBinding;
import collect.Lists;
import exec.CallbackExecutor;
import feature.cards.MerchantGate;
import feature.cards.UserCardsLoader;
import feature.cards.UserProfileLoader;
import lazy.LazyValue;
import payment.OAuthToken;
import payment.LogoItem;
import payment.PersonName;
import paymethod.PaymentMethod;
import paymethods.PaymentMethodEntry;
import ixvolor.EventReporter;
import avatar.AvatarLoader;
import session.SessionHolder;
import app.storage.Storage;
import util.Lazies;

import java.util.List;

public final class SdkComponent {

    public final LazyValue userProfileLoaderLazy;
    public final LazyValue merchantGateLazy;
    public final LazyValue resourcesLazy;
    public final LazyValue userCardsLoaderLazy;
    public final LazyValue avatarLoaderLazy;
    public final LazyValue providerHolderLazy;
    public final List paymentMethodsData;

    /**
     * Source of the event reporter and of the network config lazy that both cached services use.
     */
    public final StorageComponent storageComponent;
    public final Storage merchantConfig;
    public final PaymentApi paymentApi;
    /**
     * Passed only to the PayApiClient built in getInteractor.
     */
    public final CallbackExecutor callbackExecutor;

    /**
     * Holds the profile whose description becomes the binding service's second argument; it is
     * also given to AvatarLoader.
     */
    public final Storage profileStorage;
    public final MultiTypeHandler selectedCardHandler;
    /**
     * Read by getInteractor and getBindingService for the OAuth token, and handed to
     * UserCardsLoader and UserProfileLoader.
     */
    public final Storage tokenStorage;
    /**
     * Given to AvatarLoader by kind 8 as its image loader.
     */
    public final CardBinding imageLoader;
    /**
     * Null until getInteractor first runs, and null again after reset(); it is not final so it can
     * be rebuilt.
     */
    public PayApiClient cachedInteractor;
    public final SessionHolder sessionHolder;
    /**
     * Null until getBindingService first runs, and null again after reset().
     */
    public BindingService cachedBindingService;
    public final Context context;

    public SdkComponent(
            final Storage merchantConfig,
            final MultiTypeHandler selectedCardHandler,
            final StorageComponent storage,
            final Context context,
            final Storage profileStorage,
            final CardBinding imageLoader,
            final SessionHolder session,
            final Storage tokenStorage,
            final CallbackExecutor callbackExecutor) {
        this.merchantConfig = merchantConfig;
        this.selectedCardHandler = selectedCardHandler;
        this.storageComponent = storage;
        this.context = context;
        this.profileStorage = profileStorage;
        this.imageLoader = imageLoader;
        this.sessionHolder = session;
        this.tokenStorage = tokenStorage;
        this.callbackExecutor = callbackExecutor;
        // These lines only register factories. Kinds: 8 AvatarLoader, 4 ResourceHolder (in
        // resourcesLazy), 3 ProviderHolder, 6 UserCardsLoader, 1 MerchantGate, 9 UserProfileLoader
        // (in userProfileLoaderLazy).
        this.avatarLoaderLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 8));
        this.resourcesLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 4));
        this.providerHolderLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 3));
        this.userCardsLoaderLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 6));
        this.merchantGateLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 1));
        this.userProfileLoaderLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 9));
        // Forcing starts only after all six lazies and every field the factories read (context,
        // sessionHolder, tokenStorage, profileStorage, imageLoader) are assigned. Kind 9 reads
        // avatarLoaderLazy, so forcing earlier would meet a null field.
        ResourceHolder resourceHolder = (ResourceHolder) resourcesLazy.getValue();
        UserCardsLoader userCardsLoader = (UserCardsLoader) userCardsLoaderLazy.getValue();
        UserProfileLoader userProfileLoader = (UserProfileLoader) userProfileLoaderLazy.getValue();
        MerchantGate merchantGate = (MerchantGate) merchantGateLazy.getValue();
        // Forced last here, although kind 9 already forced it while building the
        // UserProfileLoader.
        AvatarLoader avatarLoader = (AvatarLoader) avatarLoaderLazy.getValue();
        // The reporter comes from the storage component's lazy, not from a ComponentProvider.
        EventReporter reporter = storage.getReporter();
        // PaymentApi receives the forced components in this fixed argument order, with the
        // selected card handler last.
        this.paymentApi = new PaymentApi(
                resourceHolder,
                reporter,
                userProfileLoader,
                userCardsLoader,
                merchantGate,
                avatarLoader,
                selectedCardHandler);
        // The list holds the entries in the order built here: kinds 4, 3, 5, 0, 1, 2.
        this.paymentMethodsData = Lists.listOf(new PaymentMethod[]{
                new PaymentMethodEntry(4),
                new PaymentMethodEntry(3),
                new PaymentMethodEntry(5),
                new PaymentMethodEntry(0),
                new PaymentMethodEntry(1),
                new PaymentMethodEntry(2)});
    }

    /**
     * Built once and cached until reset(). Token and user id are read only on the first call. A null
     * token and null details both become "".
     */
    public final BindingService getBindingService() {
        if (cachedBindingService == null) {
            OAuthToken token = (OAuthToken) tokenStorage.get();
            String tokenValue = token != null ? token.value : null;
            LogoItem details = (LogoItem) profileStorage.get();
            cachedBindingService = new BindingService(
                    tokenValue == null ? "" : tokenValue,
                    details != null ? details.description : "",
                    context.getResources(),
                    (NetworkConfig) storageComponent.networkConfigLazy.getValue());
        }
        BindingService service = cachedBindingService;
        // Reading the field into a local before the check means the value checked is the one
        // returned.
        Checks.checkNotNull(service);
        return service;
    }

    /**
     * Cached like the binding service, and a null token also becomes "". The token is read only when
     * the cache is empty.
     */
    public final PayApiClient getInteractor() {
        // Each rebuild after reset() reads the token again, so a changed OAuth token is picked up
        // here.
        if (cachedInteractor == null) {
            OAuthToken token = (OAuthToken) tokenStorage.get();
            String tokenValue = token == null ? null : token.value;
            // The client takes the environment and merchant details from the session holder as
            // they are at build time; later changes reach it only after reset().
            cachedInteractor = new PayApiClient(
                    tokenValue == null ? "" : tokenValue,
                    (NetworkConfig) storageComponent.networkConfigLazy.getValue(),
                    (Environment) sessionHolder.environment,
                    (PersonName) sessionHolder.merchantDetails,
                    callbackExecutor);
        }
        PayApiClient client = cachedInteractor;
        Checks.checkNotNull(client);
        return client;
    }

    /**
     * Clears both caches, so the next getter rebuilds with the current token and profile.
     * ComponentProvider calls getInteractor each time it resolves, so it gets the new client.
     */
    public final void reset() {
        // Only the two cached fields are cleared; the six lazies and paymentApi keep the objects
        // built in the constructor.
        cachedInteractor = null;
        cachedBindingService = null;
    }
}
