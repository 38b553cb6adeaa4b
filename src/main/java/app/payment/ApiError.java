package app.payment;

import app.util.Checks;

import support.KotlinHelpers;

public class ApiError extends PaymentError {

    /**
     * i is checked as the kind and i2 as the trigger. message is required, but code may be null.
     */
    public ApiError(int i, int i2, Integer code, String message) {
        super(i, i2, code, message);
        KotlinHelpers.checkEnumArgument(i, "kind");
        KotlinHelpers.checkEnumArgument(i2, "trigger");
        Checks.checkParameter(message, "message");
    }

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 10);
}
