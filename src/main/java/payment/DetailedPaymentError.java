/*
 * Carries a flow's ValidationOutcome to the pay button as a CheckoutError.
 */
package payment;

import java.util.Objects;

/**
 * The pay button's error for a flow error with details; two are equal when they carry equal
 * errors.
 */
public final class DetailedPaymentError implements CheckoutError {
    public final ValidationOutcome error;

    public DetailedPaymentError(ValidationOutcome error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another DetailedPaymentError whose error is equal by its own equals. Two
        // null errors count as equal, and hashCode gives 0 for null to match.
        return other instanceof DetailedPaymentError && Objects.equals(error, ((DetailedPaymentError) other).error);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(error);
    }
}
