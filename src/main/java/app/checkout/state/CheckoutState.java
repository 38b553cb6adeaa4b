/*
 * Immutable value pairing a CardBinding under checkoutData with a PaymentCard under
 * checkoutResult; both may be null, as in the store's default, and equality and hashing compare
 * both by value.
 */
package app.checkout.state;

import java.util.Objects;

import checkout.CardBinding;
import payment.PaymentCard;

public final class CheckoutState {
    public final CardBinding checkoutData;
    public final PaymentCard checkoutResult;

    public CheckoutState(CardBinding checkoutData, PaymentCard checkoutResult) {
        this.checkoutData = checkoutData;
        this.checkoutResult = checkoutResult;
    }

    public String toString() {
        return "CheckoutState(checkoutData=" + this.checkoutData + ", checkoutResult=" + this.checkoutResult + ')';
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof CheckoutState))
            return false;
        CheckoutState other = (CheckoutState) that;
        // Objects.equals treats two null fields as equal, which matches the null-counts-as-0 rule
        // in hashCode.
        if (!Objects.equals(checkoutData, other.checkoutData))
            return false;
        if (!Objects.equals(checkoutResult, other.checkoutResult))
            return false;
        return true;
    }

    /**
     * The hash is 31 times the checkoutData hash plus the checkoutResult hash, with each null
     * counting as 0; e.g. null data with a result hashing to 7 gives 0 * 31 + 7 = 7.
     */
    public int hashCode() {
        int result = 0;
        if (checkoutData == null) {
            result = 0;
        } else {
            result = checkoutData.hashCode();
        }
        result *= 31;

        if (checkoutResult == null) {
            return result + 0;
        } else {
            return result + checkoutResult.hashCode();
        }
    }
}
