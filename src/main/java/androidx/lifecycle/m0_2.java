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
 * The API layer's static function objects, merged into one class; kind tells which.
 * g: the identity. B, C, D, E: a mobile backend body to its checkout, user profile, synced card
 * or user cards result; F: to the bare result of a validation. q: one card of a list, or null
 * when it does not parse. K: a member's text in a reflection error message. d_2: the store's
 * logger. G: a verified binding's (id, status) to its BoundCard. h, H: a value, an error, as a
 * settled promise. i, n: binding backend JSON to a TokenHolder, to a StatusWithExtras.
 */
public final class m0_2 implements Function1 {

    public static final m0_2 g = new m0_2(0);

    public static final m0_2 B = new m0_2(1);

    public static final m0_2 C = new m0_2(2);

    public static final m0_2 D = new m0_2(3);

    public static final m0_2 E = new m0_2(4);

    public static final m0_2 F = new m0_2(5);

    public static final m0_2 q = new m0_2(6);

    public static final m0_2 K = new m0_2(7);

    public static final m0_2 d_2 = new m0_2(8);

    public static final m0_2 G = new m0_2(9);

    public static final m0_2 H = new m0_2(10);

    public static final m0_2 h = new m0_2(11);

    public static final m0_2 i = new m0_2(12);

    public static final m0_2 n = new m0_2(13);

    public final int kind;

    public m0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return value;
            case 1:
                return parse((ParamValue) value, 0);
            case 2:
                return parse((ParamValue) value, 3);
            case 3:
                return parse((ParamValue) value, 1);
            case 4:
                return parse((ParamValue) value, 2);
            case 5:
                return ApiResult.helpers.parseResponse((ParamValue) value)
                        .flatMap(result -> new Maybe(new UnknownStatusResult(((ApiResult) result).status, ((ApiResult) result).code), null));
            case 7:
                return String.valueOf(value);
            case 8:
                android.util.Log.d("Store", String.valueOf(value));
                return kotlin.Unit.INSTANCE;
            case 9:
                return new BoundCard((String) ((Pair) value).getFirst());
            case 10:
                return Promises.failure((PromiseException) value);
            case 11:
                return Promises.success(value);
            case 12:
                return new TokenHolder(((ParamValue) value).asObject().getString("binding_id"));
            case 13: {
                MapValue json = ((ParamValue) value).asObject();
                return new StatusWithExtras(json.getString("status"), json.getStringOrNull("code"),
                        json.getStringOrNull("description"), json.getStringOrNull("challenge_status"),
                        json.getStringOrNull("redirect_url"), json.getStringOrNull("status_3ds"));
            }
            default: {
                MapValue card = ((ParamValue) value).asObject();
                Maybe parsed = card == null ? null : BackendCard.FACTORY.parse(card);
                return parsed == null || parsed.isError() ? null : parsed.getValue();
            }
        }
    }

    private static Maybe parse(ParamValue json, int kind) {
        return ApiResult.helpers.parseResponse(json).flatMap(new ResponseTransformer(json, kind));
    }
}
