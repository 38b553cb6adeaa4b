/*
 * One Function1 class whose invoke switches on kind, so each shared constant acts as a different
 * function. The response parsers take a ParamValue and run ApiResult.helpers.parseResponse, then
 * flatMap the result. Kinds 1 to 4 go through a ResponseTransformer built from the same JSON, and
 * kind 5 goes into an UnknownStatusResult. The other kinds build values straight from JSON fields,
 * wrap a value in a settled promise, or log. No instance holds state beyond its kind.
 */
package androidx.lifecycle;

import app.payment.ApiResult;
import app.payment.BackendCard;
import app.payment.ResponseTransformer;
import app.payment.StatusWithExtras;
import app.payment.TokenHolder;
import app.payment.UnknownStatusResult;
import async.promise.MapValue;
import async.promise.Maybe;
import async.promise.ParamValue;
import async.promise.PromiseException;
import async.promise.Promises;
import checkout.BoundCard;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The API layer's static function objects, merged into one class; kind tells which: the
 * identity; a mobile backend body to its checkout, user profile, synced card or user cards result,
 * or to the bare result of a validation; one card of a list, or null when it does not parse; a
 * member's text in a reflection error message; the store's logger; a verified binding's
 * (id, status) to its BoundCard; a value, an error, as a settled promise; binding backend JSON to
 * a TokenHolder, to a StatusWithExtras.
 */
public final class ApiFunctions implements Function1 {

    public static final ApiFunctions IDENTITY = new ApiFunctions(0);

    public static final ApiFunctions TO_CHECKOUT = new ApiFunctions(1);

    public static final ApiFunctions TO_USER_PROFILE = new ApiFunctions(2);

    public static final ApiFunctions TO_SYNCED_CARD = new ApiFunctions(3);

    public static final ApiFunctions TO_USER_CARDS = new ApiFunctions(4);

    public static final ApiFunctions TO_VALIDATION = new ApiFunctions(5);

    public static final ApiFunctions TO_CARD_OR_NULL = new ApiFunctions(6);

    public static final ApiFunctions MEMBER_TEXT = new ApiFunctions(7);

    public static final ApiFunctions STORE_LOGGER = new ApiFunctions(8);

    public static final ApiFunctions TO_BOUND_CARD = new ApiFunctions(9);

    public static final ApiFunctions TO_FAILURE = new ApiFunctions(10);

    public static final ApiFunctions TO_SUCCESS = new ApiFunctions(11);

    public static final ApiFunctions TO_BINDING_TOKEN = new ApiFunctions(12);

    public static final ApiFunctions TO_BINDING_STATUS = new ApiFunctions(13);

    /**
     * Fixed at construction. The constants use 0 to 13, and any value the switch does not list, 6
     * included, reaches the default card parser.
     */
    public final int kind;

    public ApiFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Returns its argument unchanged, null included.
                return value;
            case 1:
                // The constant's kind and the transformer's kind differ: TO_CHECKOUT is 1 but
                // parses with 0, TO_SYNCED_CARD 3 with 1, TO_USER_CARDS 4 with 2, and
                // TO_USER_PROFILE 2 with 3.
                return parse((ParamValue) value, 0);
            case 2:
                return parse((ParamValue) value, 3);
            case 3:
                return parse((ParamValue) value, 1);
            case 4:
                return parse((ParamValue) value, 2);
            case 5:
                // Keeps only the status and code of the parsed ApiResult and wraps them in an
                // UnknownStatusResult inside a new Maybe; the other parsed fields are dropped.
                return ApiResult.helpers.parseResponse((ParamValue) value)
                        .flatMap(result -> new Maybe(new UnknownStatusResult(((ApiResult) result).status, ((ApiResult) result).code), null));
            case 7:
                // String.valueOf, so a null value reads as "null" rather than throwing.
                return String.valueOf(value);
            case 8:
                // Logs at debug level under the tag "Store"; a null value is logged as "null".
                android.util.Log.d("Store", String.valueOf(value));
                return kotlin.Unit.INSTANCE;
            case 9:
                // Only the pair's first element is used and the second is ignored; a first element
                // that is not a String throws ClassCastException.
                return new BoundCard((String) ((Pair) value).getFirst());
            case 10:
                // value must be a PromiseException; anything else fails the cast before any
                // promise is made.
                return Promises.failure((PromiseException) value);
            case 11:
                return Promises.success(value);
            case 12:
                // Reads the single binding_id field with getString, the same call kind 13 uses for
                // status.
                return new TokenHolder(((ParamValue) value).asObject().getString("binding_id"));
            case 13: {
                MapValue json = ((ParamValue) value).asObject();
                // status alone is read with getString, and the five others use getStringOrNull.
                // They are passed in the order the StatusWithExtras constructor takes them:
                // status, code, description, challenge_status, redirect_url, status_3ds.
                return new StatusWithExtras(json.getString("status"), json.getStringOrNull("code"),
                        json.getStringOrNull("description"), json.getStringOrNull("challenge_status"),
                        json.getStringOrNull("redirect_url"), json.getStringOrNull("status_3ds"));
            }
            default: {
                MapValue card = ((ParamValue) value).asObject();
                // Three outcomes all become null: asObject gives null, parse gives null, or parse
                // gives an error Maybe. Only a successful parse yields its value.
                Maybe parsed = card == null ? null : BackendCard.FACTORY.parse(card);
                return parsed == null || parsed.isError() ? null : parsed.getValue();
            }
        }
    }

    /**
     * Shared path for kinds 1 to 4: the transformer receives the original json along with the
     * result of parseResponse.
     */
    private static Maybe parse(ParamValue json, int kind) {
        return ApiResult.helpers.parseResponse(json).flatMap(new ResponseTransformer(json, kind));
    }
}
