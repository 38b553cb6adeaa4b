/*
 * Adapts a one-argument callback to several roles chosen by an integer kind. Kind 0 turns a bound
 * card into a boxed CardId, and kind 1 turns a promise failure into a boxed empty or failed
 * outcome; both return Unit. Kind 2 passes the value straight through and expects the callback to
 * return a Maybe. Kind 3 chains a Maybe into a kind 2 wrapper with flatMap.
 */
package payment.response;

import kotlin.jvm.internal.Lambda;

import async.promise.Maybe;
import async.promise.PromiseException;

import app.payment.PaymentError;

import checkout.BoundCard;

import errors.UnauthorizedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import payment.CardId;

import api.ErrorCodes;
import app.payment.ErrorWithCode;
import util.Checks;

import result.Outcome;

public final class ResultCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    @Override
    public final Object invoke(Object obj) {
        // Kind selects the behaviour; any value other than 0 to 3 falls to the default branch,
        // which gives the callback's result as text.
        switch (kind) {
            case 0: {
                BoundCard card = (BoundCard) obj;
                String cardId = card.id;
                Checks.checkNotNull(cardId, "id");
                callback.invoke(Outcome.box(new CardId(cardId)));
                return Unit.INSTANCE;
            }
            case 1: {
                PromiseException error = (PromiseException) obj;
                Exception failure = error;
                Object value;
                // errors with code 5 complete with an empty result
                if (failure instanceof ErrorWithCode && ((ErrorWithCode) failure).code == ErrorCodes.CANCELLED.code) {
                    value = null;
                } else {
                    // Only non-cancellation failures reach here. HTTP 401 or 403 and missing-token
                    // errors are replaced by a new UnauthorizedException, so the original error is
                    // not passed on.
                    if (isUnauthorized(error)) {
                        failure = new UnauthorizedException("Unauthorized");
                    }
                    value = Checks.createFailure(failure);
                }
                callback.invoke(Outcome.box(value));
                return Unit.INSTANCE;
            }
            case 2:
                return (Maybe) callback.invoke(obj);
            case 3: {
                Maybe res = (Maybe) obj;
                // The same callback is wrapped as kind 2, so the callback must itself return a
                // Maybe for the chained value.
                return res.flatMap(new ResultCallback(callback, 2));
            }
            default: {
                return String.valueOf(callback.invoke(obj));
            }
        }
    }

    /**
     * Whether the backend refused the user: an HTTP 401 or 403, or no OAuth token to send.
     */
    private static boolean isUnauthorized(PromiseException error) {
        // A PaymentError is decided by its HTTP code alone. A null code returns false without
        // checking the no-token case.
        if (error instanceof PaymentError) {
            Integer code = ((PaymentError) error).code;
            return code != null && (code == 401 || code == 403);
        }
        return error instanceof ErrorWithCode && ((ErrorWithCode) error).code == ErrorCodes.NO_TOKEN.code;
    }

    public ResultCallback(Function1 callback, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of Function1.
        super(1);
        this.kind = kind;
        this.callback = callback;
    }
}
