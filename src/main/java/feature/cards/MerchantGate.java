/*
 * Holds a Function0 provider; the merchant name must be non-null but is only checked, never
 * stored.
 */
package feature.cards;

import kotlin.jvm.functions.Function0;
import payment.PersonName;
import util.Checks;

public final class MerchantGate {

    public final Function0 provider;

    public MerchantGate(Function0 provider, PersonName merchant) {
        Checks.checkParameterIsNotNull(merchant, "merchant");
        this.provider = provider;
    }

}
