/*
 * Holds an API result for a saved payment method, with its token, integer type, cardLast4 and
 * network, on top of the status and response code kept by ApiResult.
 */
package app.payment;

import app.enums.EnumChecks;
import app.util.Checks;
import org.jetbrains.annotations.NotNull;

public final class CardStatus extends ApiResult {
    @NotNull
    public static final ResultFactory DEFAULT = new ResultFactory(null, 11);
    public final int paymentMethodType;
    public final String cardLast4;
    public final CardBrand cardNetwork;
    public final String paymentToken;

    public CardStatus(@NotNull String status, int responseCode, String paymentToken, int paymentMethodType, String cardLast4, CardBrand cardNetwork) {
        super(status, responseCode);
        Checks.checkNotNullParameter(status, "status");
        EnumChecks.checkNotNullParameter(paymentMethodType, "paymentMethodType");
        // Only status is checked for null among the references, so paymentToken, cardLast4 and
        // cardNetwork may be stored as null.
        this.paymentToken = paymentToken;
        this.paymentMethodType = paymentMethodType;
        this.cardLast4 = cardLast4;
        this.cardNetwork = cardNetwork;
    }
}
