package poll;

import api.BindingApi;
import api.ErrorCodes;
import api.ResponseStep;
import app.payment.PaymentApiRequest;
import async.promise.PromiseChain;
import async.promise.Promises;
import kotlin.jvm.functions.Function0;

/**
 * One poll of a binding's verification: asks the binding backend for the binding's status (a
 * StatusWithExtras). A cancelled binding is not asked for again; its poll fails as cancelled.
 */
public final class StatusRequest implements Function0<PromiseChain> {

    public final BindingApi api;

    public final String bindingId;

    public StatusRequest(BindingApi api, String bindingId) {
        this.api = api;
        this.bindingId = bindingId;
    }

    @Override
    public PromiseChain invoke() {
        if (api.isCancelled()) {
            return Promises.failure(ErrorCodes.CANCELLED.toError());
        }
        return api.send(new PaymentApiRequest(bindingId, 2), new ResponseStep(1));
    }
}
