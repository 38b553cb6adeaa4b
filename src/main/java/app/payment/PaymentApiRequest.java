/*
 * Builds one of three payment API calls from a single token, with the int type choosing the target
 * path and the body fields. The encoding and method are the same for every type. The constructor
 * checks the token under a name matching its type, and encoding, getTargetPath and getHeadersExtra
 * each switch on the same field, so a new type must be added to every switch.
 */
package app.payment;

import app.util.Checks;
import async.promise.ExecutionPolicyBase;
import async.promise.MapValue;
import async.promise.PoolCounter;
import async.promise.Encoding;
import org.jetbrains.annotations.NotNull;

/**
 * Request whose kind is chosen by {@code type}: 0 checks a payment, 1 syncs a user card,
 * any other value verifies a binding.
 */
public final class PaymentApiRequest extends ExecutionPolicyBase {
    /**
     * 0 checks a purchase, 1 syncs a card, and any other value takes the binding branches.
     */
    public final int type;
    public final String token;

    @NotNull
    @Override
    public final Encoding encoding() {
        // Every branch returns a new PoolCounter(0), so the type never changes the encoding.
        switch (this.type) {
            case 0:
                return new PoolCounter(0);
            case 1:
                return new PoolCounter(0);
            default:
                return new PoolCounter(0);
        }
    }

    @NotNull
    @Override
    public final String getTargetPath() {
        switch (this.type) {
            case 0:
                return "api/check_payment";
            case 1:
                return "api/mobile/v1/sync_user_card";
            default:
                // Unlike the other two paths, this one has no api/ prefix.
                return "v1/verify_binding";
        }
    }

    @Override
    public final int getMethod() {
        return 2;
    }

    @NotNull
    @Override
    public final MapValue getHeadersExtra() {
        // Each type puts the token under a different field; for token "t", type 0 gives {params:
        // {purchase_token: "t"}}, type 1 gives {card_id: "t"} and others give {binding_id: "t"}.
        switch (this.type) {
            case 0:
                MapValue checkBody = new MapValue();
                MapValue params = new MapValue();
                params.putString("purchase_token", this.token);
                checkBody.putObject("params", params);
                return checkBody;
            case 1:
                MapValue cardBody = new MapValue();
                cardBody.putString("card_id", this.token);
                return cardBody;
            default:
                MapValue bindingBody = new MapValue();
                bindingBody.putString("binding_id", this.token);
                return bindingBody;
        }
    }

    public PaymentApiRequest(String token, int type) {
        super();
        this.type = type;
        // Only the name passed with a null token depends on the type: 2 passes bindingId, while 0
        // or any unlisted type passes purchaseToken.
        switch (type) {
            case 1:
                Checks.checkNotNullParameter(token, "cardId");
                break;
            case 2:
                Checks.checkNotNullParameter(token, "bindingId");
                break;
            default:
                Checks.checkNotNullParameter(token, "purchaseToken");
                break;
        }
        this.token = token;
    }
}
