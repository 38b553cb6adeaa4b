/*
 * Immutable value pairing a PaymentRequest with a validating flag; equality compares both and
 * accepts a null request, and hashing follows the same rule.
 */
package app.checkout.state;

import java.util.Objects;

import payment.PaymentRequest;

public final class OrderDetailsState {
    public final PaymentRequest orderDetails;
    public final boolean validating;

    public OrderDetailsState(PaymentRequest orderDetails, boolean validating) {
        this.orderDetails = orderDetails;
        this.validating = validating;
    }

    public String toString() {
        return "OrderDetailsState(orderDetails=" + this.orderDetails + ", validating=" + this.validating + ')';
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof OrderDetailsState))
            return false;
        OrderDetailsState other = (OrderDetailsState) that;
        if (!Objects.equals(orderDetails, other.orderDetails))
            return false;
        if (validating != other.validating)
            return false;
        return true;
    }

    /**
     * A null request counts as 0 and the flag adds 1 when true, so the store's default (null,
     * false) hashes to 0 and (null, true) hashes to 1.
     */
    public int hashCode() {
        int result = 0;
        if (orderDetails == null) {
            result = 0;
        } else {
            result = orderDetails.hashCode();
        }
        result *= 31;
        int value1 = validating ? 1 : 0;
        return result + value1;
    }
}
