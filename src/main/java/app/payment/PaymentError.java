/*
 * Base exception for payment failures, carrying a kind, a trigger and an optional Integer code
 * next to the message.
 */
package app.payment;

import app.enums.EnumChecks;
import app.util.Checks;
import async.promise.PromiseException;
import org.jetbrains.annotations.NotNull;

public abstract class PaymentError extends PromiseException {
    public final int kind;
    public final int trigger;
    public final Integer code;

    public PaymentError(int kind, int trigger, Integer code, @NotNull String message) {
        // Passes a null cause, so this constructor attaches none.
        super(message, null);
        EnumChecks.checkNotNullParameter(kind, "kind");
        EnumChecks.checkNotNullParameter(trigger, "trigger");
        Checks.checkNotNullParameter(message, "message");
        this.kind = kind;
        this.trigger = trigger;
        this.code = code;
    }
}
