package api;

import app.cardform.PaymentFunctionAdapter;
import app.payment.StatusWithExtras;
import app.payment.TokenHolder;
import kotlin.jvm.functions.Function1;

/**
 * Decodes the payload of a binding backend response into a Maybe; kind tells which response.
 * 0: the answer to binding a card, {"binding_id": id}, into a TokenHolder of the binding id.
 * 1: a binding's status, {"status", "code"?, "description"?, "status_3ds"?, "redirect_url"?,
 * "challenge_status"?}, into a StatusWithExtras.
 */
public final class ResponseStep implements Function1<Object, Object> {

    public final int kind;

    public ResponseStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object payload) {
        return new PaymentFunctionAdapter(kind == 0 ? TokenHolder.DEFAULT : StatusWithExtras.DEFAULT, 11 + kind).invoke(payload);
    }
}
