/*
 * An unchecked exception whose message embeds the code's toString, while its code field keeps the
 * code itself.
 */
package errors;

import payment.ValidationCode;

/**
 * The backend did not accept the order: its validation code.
 */
public final class ValidationException extends RuntimeException {

    public final ValidationCode code;

    public ValidationException(ValidationCode code) {
        super("Order validation failed: " + code);
        this.code = code;
    }
}
