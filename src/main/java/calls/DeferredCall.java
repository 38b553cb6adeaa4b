/*
 * Each invoke of kind 8 starts one fresh status request, so invoking it again polls again.
 */
package calls;

import api.BindingApi;
import api.ErrorCodes;
import app.cardform.PaymentFunctionAdapter;
import app.payment.PaymentApiRequest;
import app.payment.StatusWithExtras;
import async.promise.Promises;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/** Kind 8: one poll of binding second's status on backend first, paired with the id. 25: not rebuilt. */
public final class DeferredCall implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredCall(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 8) {
            throw new UnsupportedOperationException("DeferredCall kind " + kind + " is not rebuilt");
        }
        // first must be a BindingApi and second a String id, or these casts throw
        // ClassCastException.
        BindingApi api = (BindingApi) first;
        String bindingId = (String) second;
        // Checked before each request, so once cancelled a poll fails at once without reaching the
        // client.
        if (api.isCancelled()) {
            return Promises.failure(ErrorCodes.CANCELLED.toError());
        }
        // The id is paired with the status so whoever chains on the poll knows which binding the
        // status describes.
        return api.client.load(new PaymentApiRequest(bindingId, 2), new PaymentFunctionAdapter(StatusWithExtras.DEFAULT, 12)).then(status -> new Pair<>(bindingId, status));
    }
}
