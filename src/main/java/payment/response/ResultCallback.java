package payment.response;

import functional.LambdaBase;

import async.promise.Maybe;
import async.promise.PromiseException;

import auth.AuthErrors;

import checkout.BoundCard;

import errors.UnauthorizedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import text.TextItem;

import payment.CardId;

import app.payment.ErrorWithCode;
import app.util.CacheExtension;

import result.Outcome;

public final class ResultCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final Function1 callback;

    @Override
    public final Object invoke(Object obj) {
        // Kind selects the behaviour; any value other than 0 to 3 falls to the default branch,
        // which expects a TextItem.
        switch (kind) {
            case 0: {
                BoundCard card = (BoundCard) obj;
                String cardId = card.id;
                CardId.Companion.validate(cardId);
                callback.invoke(Outcome.box(new CardId(cardId)));
                return Unit.INSTANCE;
            }
            case 1: {
                PromiseException error = (PromiseException) obj;
                Exception failure = error;
                Object value;
                // errors with code 5 complete with an empty result
                if (failure instanceof ErrorWithCode && ((ErrorWithCode) failure).code == 5) {
                    value = null;
                } else {
                    // Unauthorized errors are replaced by a new UnauthorizedException; other
                    // errors keep their original exception.
                    if (AuthErrors.isUnauthorized(error)) {
                        failure = new UnauthorizedException("Unauthorized");
                    }
                    value = CacheExtension.createFailure(failure);
                }
                callback.invoke(Outcome.box(value));
                return Unit.INSTANCE;
            }
            case 2:
                return (Maybe) callback.invoke(obj);
            case 3: {
                Maybe res = (Maybe) obj;
                // Each value is passed to the callback through a kind-2 instance, so the callback
                // must return a Maybe.
                return res.flatMap(new ResultCallback(callback, 2));
            }
            default: {
                TextItem item = (TextItem) obj;
                return callback.invoke(item).toString();
            }
        }
    }

    public ResultCallback(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
        super(1);
    }
}
