/*
 * Immutable wrapper around a single ValidationOutcome named error. It may be null, as in the
 * store's default, and it has value equality with a hash of 0 for null.
 */
package app.checkout.state;

import java.util.Objects;

import payment.ValidationOutcome;

public final class GeneralState {
    public final ValidationOutcome error;

    public GeneralState(ValidationOutcome error) {
        this.error = error;
    }

    public String toString() {
        return "GeneralState(error=" + this.error + ')';
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof GeneralState))
            return false;
        GeneralState other = (GeneralState) that;
        if (!Objects.equals(error, other.error))
            return false;
        return true;
    }

    public int hashCode() {
        // Uses the outcome's own hash directly, so equal outcomes give equal hashes.
        return error == null ? 0 : error.hashCode();
    }
}
