/*
 * Maps an HTTP response to a promise of a parsed result, choosing the response name and converter
 * by kind. Kind 0 parses as Checkout, 1 as UserProfile, 2 as SyncUserCard, 3 as UserCards, and any
 * other kind as Validate. Each kind parses through the CardBinding's client, cast to
 * MultiTypeHandler. invoke is the function entry point and passes its argument on to map.
 */
package app.payment;

import async.promise.HttpResponse;
import async.promise.PromiseChain;

import app.core.MultiTypeHandler;
import kotlin.jvm.internal.Lambda;
import app.util.Checks;

import api.CardBinding;

import kotlin.jvm.functions.Function1;

public final class ResponseMapper extends Lambda implements Function1 {

    public final int kind;
    public final CardBinding paymentApi;

    public ResponseMapper(final CardBinding paymentApi, final int kind) {
        super(1);
        this.kind = kind;
        this.paymentApi = paymentApi;
    }

    /**
     * Every branch requires a non-null response first, and paymentApi.client must be a
     * MultiTypeHandler or the cast fails.
     */
    public final PromiseChain map(HttpResponse response) {
        switch (kind) {
            default:
                Checks.checkParameter(response, "response");
                // Any kind outside 0 to 3 lands here, so kind 7, for example, also parses the
                // response as Validate.
                return ((MultiTypeHandler) paymentApi.client).parseResponse("Validate", response, androidx.lifecycle.ApiFunctions.TO_VALIDATION);
            case 1:
                Checks.checkParameter(response, "response");
                return ((MultiTypeHandler) paymentApi.client).parseResponse("UserProfile", response, androidx.lifecycle.ApiFunctions.TO_USER_PROFILE);
            case 0:
                Checks.checkParameter(response, "response");
                return ((MultiTypeHandler) paymentApi.client).parseResponse("Checkout", response, androidx.lifecycle.ApiFunctions.TO_CHECKOUT);
            case 2:
                Checks.checkParameter(response, "response");
                return ((MultiTypeHandler) paymentApi.client).parseResponse("SyncUserCard", response, androidx.lifecycle.ApiFunctions.TO_SYNCED_CARD);
            case 3:
                Checks.checkParameter(response, "response");
                return ((MultiTypeHandler) paymentApi.client).parseResponse("UserCards", response, androidx.lifecycle.ApiFunctions.TO_USER_CARDS);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            default:
                return this.map((HttpResponse) p1);
            case 1:
                return this.map((HttpResponse) p1);
            case 0:
                return this.map((HttpResponse) p1);
            case 2:
                return this.map((HttpResponse) p1);
            case 3:
                return this.map((HttpResponse) p1);
        }
    }

}
