/*
 * Bundles payment methods, allowed networks, a gateway and its merchant id into one config whose
 * type is fixed at 1.
 */
package app.payment;

import app.enums.EnumChecks;
import app.util.Checks;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class PaymentConfig {
    public final List paymentMethods;
    public final int type;
    public final String gateway;
    public final List allowedNetworks;
    public final String gatewayMerchantId;

    /**
     * Only gateway and gatewayMerchantId are null-checked; both lists are stored as given.
     */
    public PaymentConfig(List paymentMethods, @NotNull String gateway, List allowedNetworks, @NotNull String gatewayMerchantId) {
        super();
        // Type is not a parameter, so every instance stores 1.
        EnumChecks.checkNotNullParameter(1, "type");
        Checks.checkNotNullParameter(gateway, "gateway");
        Checks.checkNotNullParameter(gatewayMerchantId, "gatewayMerchantId");
        this.paymentMethods = paymentMethods;
        this.type = 1;
        this.gateway = gateway;
        this.allowedNetworks = allowedNetworks;
        this.gatewayMerchantId = gatewayMerchantId;
    }
}
