/*
 * A promise failure that carries a message and an integer code; the message is required, and the
 * code is checked as an enum value before it is stored.
 */
package app.payment;

import async.promise.PromiseException;

import app.util.Checks;
import pay.helpers.PayHelpers;
import support.KotlinHelpers;

public final class ErrorWithCode extends PromiseException {

    public final int code;

    public ErrorWithCode(String message, int code) {
        super(message, null);
        Checks.checkParameter(message, "message");
        KotlinHelpers.checkEnumArgument(code, "code");
        this.code = code;
    }

    public static final PayHelpers helpers = new PayHelpers();
}
