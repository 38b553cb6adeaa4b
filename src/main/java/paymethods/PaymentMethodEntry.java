/*
 * A PaymentMethod holding only its kind number, stored as given without any range check.
 */
package paymethods;

import paymethod.PaymentMethod;

/**
 * A payment method given by its number.
 */
public final class PaymentMethodEntry implements PaymentMethod {

    public final int kind;

    public PaymentMethodEntry(int kind) {
        this.kind = kind;
    }
}
