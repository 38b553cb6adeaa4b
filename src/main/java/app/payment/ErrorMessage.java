/*
 * A payment error that carries only a message; kind and trigger are fixed at 2 and 1, and there is
 * no code.
 */
package app.payment;

import app.util.Checks;

public final class ErrorMessage extends PaymentError {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 8);

    public ErrorMessage(String message) {
        super(2, 1, null, message);
        Checks.checkParameter(message, "message");
    }
}
