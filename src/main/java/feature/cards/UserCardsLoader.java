/*
 * Fetches the user's cards only when the stored auth token marks the user as authorized; otherwise
 * it returns without calling the function. The API client comes from the provider on every call,
 * and its factory builds request 0. ResponseMapper variant 3 maps the response and the chain is
 * traced as user_cards. ResponseHandler variants 2 and 3 receive the same function for success and
 * failure.
 */
package feature.cards;

import java.util.Objects;

import app.task.dispatch.PayApiClient;
import app.task.dispatch.ResponseHandler;
import auth.Auth;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import api.CardBinding;
import async.promise.PromiseChain;
import async.promise.PromiseFactory;
import app.payment.ResponseMapper;
import app.payment.SimpleApiRequest;
import requests.TraceScope;
import app.storage.Storage;
import tracing.Trace;
import util.Checks;

public final class UserCardsLoader {

    public final Storage authTokenStorage;
    public final Function0 clientProvider;

    public UserCardsLoader(Function0 clientProvider, Storage authTokenStorage) {
        Checks.checkParameterIsNotNull(authTokenStorage, "authTokenStorage");
        this.clientProvider = clientProvider;
        this.authTokenStorage = authTokenStorage;
    }

    public final void loadUserCards(Function1 function) {
        if (Auth.isAuthorized(this.authTokenStorage)) {
            // The provider result is cast to PayApiClient and must be non-null.
            PayApiClient client = (PayApiClient) this.clientProvider.invoke();
            Objects.requireNonNull(client);
            CardBinding service = client.api;
            SimpleApiRequest request = new SimpleApiRequest(0);
            Objects.requireNonNull(service);
            Trace trace = TraceScope.begin("user_cards");
            PromiseChain chain = ((PromiseFactory) service.factory).createResult(request).flatMap(new ResponseMapper(service, 3));
            trace.attach(chain);
            chain.onSuccess(new ResponseHandler(client, function, 2)).onFailure(new ResponseHandler(client, function, 3));
        }
    }

}
