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

/**
 * Builds the SDK object graph. Most parts are created lazily through ComponentProvider kinds and
 * then forced in the constructor.
 */
public final class SdkComponent {

    public final LazyValue interactorLazy;
    public final LazyValue checkoutLazy;
    public final LazyValue userCardsLazy;
    public final LazyValue paymentClientLazy;
    public final LazyValue paymentOptionsLazy;
    public final LazyValue validateLazy;
    public final List paymentMethodsData;

    public final StorageComponent storageComponent;
    public final Storage merchantConfig;
    public final PaymentApi paymentApi;
    public final CallbackExecutor paymentConfig;

    public final Storage environment;
    public final MultiTypeHandler httpClient;
    public final Storage userInfo;
    public final CardBinding sdkConfig;
    public PayApiClient cachedCoordinator;
    public final SessionHolder sessionHolder;
    public BindingService cachedPaymentSheet;
    public final Context context;

    public SdkComponent(
            final Storage merchantConfig,
            final MultiTypeHandler httpClient,
            final StorageComponent storage,
            final Context context,
            final Storage environment,
            final CardBinding sdkConfig,
            final SessionHolder session,
            final Storage userInfo,
            final CallbackExecutor paymentConfig) {
        this.merchantConfig = merchantConfig;
        this.httpClient = httpClient;
        this.storageComponent = storage;
        this.context = context;
        this.environment = environment;
        this.sdkConfig = sdkConfig;
        this.sessionHolder = session;
        this.userInfo = userInfo;
        this.paymentConfig = paymentConfig;
        // These lines only register factories. Kinds: 8 AvatarLoader, 4 ResourceHolder (in
        // userCardsLazy), 3 ProviderHolder, 6 UserCardsLoader, 1 MerchantGate, 9 UserProfileLoader
        // (in interactorLazy).
        this.paymentOptionsLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 8));
        this.userCardsLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 4));
        this.validateLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 3));
        this.paymentClientLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 6));
        this.checkoutLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 1));
        this.interactorLazy = (LazyValue) Lazies.create(new ComponentProvider(this, 9));
        // Forcing starts only after all six lazies and every field the factories read (context,
        // sessionHolder, userInfo, environment, sdkConfig) are assigned. Kind 9 reads
        // paymentOptionsLazy, so forcing earlier would meet a null field.
        ResourceHolder resourceHolder = (ResourceHolder) userCardsLazy.getValue();
        UserCardsLoader userCardsLoader = (UserCardsLoader) paymentClientLazy.getValue();
        UserProfileLoader userProfileLoader = (UserProfileLoader) interactorLazy.getValue();
        MerchantGate merchantGate = (MerchantGate) checkoutLazy.getValue();
        AvatarLoader payService = (AvatarLoader) paymentOptionsLazy.getValue();
        EventReporter apiClient = storage.getApiClient();
        this.paymentApi = new PaymentApi(
                resourceHolder,
                apiClient,
                userProfileLoader,
                userCardsLoader,
                merchantGate,
                payService,
                httpClient);
        // The entry order is fixed here, and anything iterating the list sees it in this order.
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
    public final BindingService getPaymentSheet() {
        if (cachedPaymentSheet == null) {
            OAuthToken token = (OAuthToken) userInfo.get();
            String tokenValue = token != null ? token.value : null;
            LogoItem details = (LogoItem) environment.get();
            cachedPaymentSheet = new BindingService(
                    tokenValue == null ? "" : tokenValue,
                    details != null ? details.description : "",
                    context.getResources(),
                    (NetworkConfig) storageComponent.cacheLazy.getValue());
        }
        BindingService sheet = cachedPaymentSheet;
        Checks.checkNotNull(sheet);
        return sheet;
    }

    /**
     * Cached like the payment sheet, and a null token also becomes "". The token is read only when
     * the cache is empty.
     */
    public final PayApiClient getInteractor() {
        if (cachedCoordinator == null) {
            OAuthToken token = (OAuthToken) userInfo.get();
            String tokenValue = token == null ? null : token.value;
            cachedCoordinator = new PayApiClient(
                    tokenValue == null ? "" : tokenValue,
                    (NetworkConfig) storageComponent.cacheLazy.getValue(),
                    (Environment) sessionHolder.environment,
                    (PersonName) sessionHolder.merchantDetails,
                    paymentConfig);
        }
        PayApiClient client = cachedCoordinator;
        Checks.checkNotNull(client);
        return client;
    }

    /**
     * Clears both caches, so the next getter rebuilds with the current token and profile.
     * ComponentProvider calls getInteractor each time it resolves, so it gets the new client.
     */
    public final void reset() {
        cachedCoordinator = null;
        cachedPaymentSheet = null;
    }
}
