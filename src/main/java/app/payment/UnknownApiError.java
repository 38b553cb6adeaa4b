/*
 * A promise failure whose message is always "Unknown API Error", recording an error kind and an
 * error code as given.
 */
package app.payment;

import async.promise.PromiseException;
import pay.helpers.PayHelpers;

public final class UnknownApiError extends PromiseException {

    public final int errorKind;
    public final int errorCode;

    public UnknownApiError(String message, int errorKind, int errorCode) {
        super("Unknown API Error", null);
        this.errorKind = errorKind;
        this.errorCode = errorCode;
    }

    public static final PayHelpers helpers = new PayHelpers();
}
