package app.payment;

import app.util.Checks;

import support.KotlinHelpers;

public class ApiError extends PaymentError {

    /**
     * kind and trigger are checked as enum values. message is required, but code may be null.
     */
    public ApiError(int kind, int trigger, Integer code, String message) {
        super(kind, trigger, code, message);
        KotlinHelpers.checkEnumArgument(kind, "kind");
        KotlinHelpers.checkEnumArgument(trigger, "trigger");
        Checks.checkParameter(message, "message");
    }

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 10);
}
