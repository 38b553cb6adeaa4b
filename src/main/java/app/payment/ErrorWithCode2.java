package app.payment;

import async.promise.PromiseException;

public final class ErrorWithCode2 extends PromiseException {
    public static final ResultFactory FACTORY = new ResultFactory(null, 14);
    public final int code;

    /**
     * code is a primitive int here, so it always holds a value.
     */
    public ErrorWithCode2(int code, String message) {
        super(message, null);
        this.code = code;
    }
}
