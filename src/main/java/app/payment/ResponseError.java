/*
 * An exception for a response that cannot be used. It carries a numeric code next to the message,
 * which goes to PromiseException with no cause.
 */
package app.payment;

import async.promise.PromiseException;

/**
 * A response the client could not read: code 1 no payload, 2 a body that does not parse, 3 an error
 * the body reports, 4 a status code other than 2xx.
 */
public final class ResponseError extends PromiseException {
    public static final ResultFactory FACTORY = new ResultFactory(null, 14);
    public final int code;

    /**
     * code is a primitive int here, so it always holds a value.
     */
    public ResponseError(int code, String message) {
        super(message, null);
        this.code = code;
    }
}
