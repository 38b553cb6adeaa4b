/*
 * Wraps one ValidationOutcome, stored by reference, so handlers see exactly the object that was
 * passed in, null included.
 */
package actions;

import payment.ValidationOutcome;

/**
 * The flow met an error: a validation result, or a generic error.
 */
public final class ErrorAction implements Action {

    public final ValidationOutcome error;

    public ErrorAction(ValidationOutcome error) {
        this.error = error;
    }
}
