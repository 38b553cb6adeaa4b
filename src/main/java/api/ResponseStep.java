package api;

import app.payment.StatusWithExtras;
import app.payment.TokenHolder;
import async.promise.MapValue;
import async.promise.Maybe;
import async.promise.ParamValue;
import async.promise.RequestException;
import kotlin.jvm.functions.Function1;

/**
 * Decodes the payload of a binding backend response into a Maybe; kind tells which response.
 * 0: the answer to binding a card, {"binding_id": id}, into a TokenHolder of the binding id.
 * 1: a binding's status, {"status", "code"?, "description"?, "status_3ds"?, "redirect_url"?,
 * "challenge_status"?}, into a StatusWithExtras.
 */
public final class ResponseStep implements Function1<ParamValue, Maybe> {

    public final int kind;

    public ResponseStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Maybe invoke(ParamValue payload) {
        MapValue json = payload.asObject();
        if (json == null) {
            return new Maybe(null, new RequestException("Binding response is not a JSON object"));
        }
        try {
            switch (kind) {
                case 0:
                    return new Maybe(new TokenHolder(json.getString("binding_id")), null);
                default:
                    return new Maybe(new StatusWithExtras(
                            json.getString("status"),
                            json.getStringOrNull("code"),
                            json.getStringOrNull("description"),
                            json.getStringOrNull("challenge_status"),
                            json.getStringOrNull("redirect_url"),
                            json.getStringOrNull("status_3ds")), null);
            }
        } catch (RequestException e) {
            return new Maybe(null, e);
        }
    }
}
