/*
 * Loads the user's profile for a caller-supplied function in two steps: the cached profile is
 * delivered synchronously, then a fresh profile is requested from the API. The loading flag lets
 * only one load run at a time. It is set before either step and cleared by
 * ResultCallback.onResult. Any load call made while the flag is set, or while the token storage
 * says the user is not authorized, does nothing.
 */
package feature.cards;

import kotlin.NoWhenBranchMatchedException;

import payment.ImageItem;
import payment.LogoItem;
import payment.LabeledItem;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import app.task.dispatch.PayApiClient;
import app.task.dispatch.ResponseHandler;
import auth.Auth;
import app.payment2.CardBindingLambda;
import api.CardBinding;
import avatar.AvatarLoader;
import app.cardform.EmptyAction;
import app.cardform.ProfileOption;
import async.promise.PromiseChain;
import async.promise.PromiseFactory;
import app.payment.ResponseMapper;
import app.payment.SimpleApiRequest;
import requests.TraceScope;
import app.storage.Storage;
import tracing.Trace;
import util.Checks;

public final class UserProfileLoader {

    public final AvatarLoader loader;

    public final Storage authTokenStorage;

    /**
     * While true, load returns immediately without calling its function; ResultCallback.onResult
     * resets it to false.
     */
    public boolean loading;

    public UserProfileLoader(AvatarLoader loader, Storage authTokenStorage) {
        Checks.checkParameterIsNotNull(loader, "loader");
        Checks.checkParameterIsNotNull(authTokenStorage, "authTokenStorage");
        this.loader = loader;
        this.authTokenStorage = authTokenStorage;
    }

    public final void load(Function1 function) {
        if (!this.loading) {
            Storage storage = this.authTokenStorage;
            Checks.checkParameterIsNotNull(storage, "<this>");
            if (Auth.isAuthorized(storage)) {
                this.loading = true;
                // The cached profile is reported first, then a fresh one is requested.
                LabeledItem cached = this.loader.getCachedProfile();
                Object option;
                // An ImageItem becomes a ProfileOption, while a LogoItem or an empty cache becomes
                // EmptyAction. Any other LabeledItem type throws.
                if (cached != null) {
                    if (cached instanceof ImageItem) {
                        option = new ProfileOption((ImageItem) cached, true);
                    } else {
                        if (!(cached instanceof LogoItem)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        option = EmptyAction.INSTANCE;
                    }
                } else {
                    option = EmptyAction.INSTANCE;
                }
                // Called before the network request starts, so the caller sees the cached or empty
                // state first.
                function.invoke(option);
                AvatarLoader profileLoader = this.loader;
                // ResultCallback shares the same function and this loader, so the fresh result
                // reaches the caller through the same function and also clears loading.
                ResultCallback callback = new ResultCallback(function, this);
                Objects.requireNonNull(profileLoader);
                // The client comes from the avatar loader's provider rather than from this class,
                // and it must be non-null.
                PayApiClient client = (PayApiClient) profileLoader.provider.invoke();
                CardBindingLambda onLoaded = new CardBindingLambda(callback, profileLoader, 1);
                Objects.requireNonNull(client);
                CardBinding service = client.api;
                SimpleApiRequest request = new SimpleApiRequest(1);
                Objects.requireNonNull(service);
                Trace trace = TraceScope.begin("load_user_profile");
                // Request 1 is mapped by ResponseMapper variant 1 and traced as load_user_profile,
                // and ResponseHandler variants 4 and 5 pass success and failure to onLoaded.
                PromiseChain chain = ((PromiseFactory) service.factory).createResult(request).flatMap(new ResponseMapper(service, 1));
                trace.attach(chain);
                chain.onSuccess(new ResponseHandler(client, onLoaded, 4)).onFailure(new ResponseHandler(client, onLoaded, 5));
                return;
            }
        }
    }
}
