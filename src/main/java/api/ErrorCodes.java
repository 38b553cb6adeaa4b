/*
 * Each constant pairs a numeric code with its message, and toError builds a new ErrorWithCode on
 * every call. The codes are not contiguous: NO_TOKEN is 1 and CANCELLED is 5, so code numbers must
 * not be derived from ordinal().
 */
package api;

import app.payment.ErrorWithCode;

/**
 * Why a card binding stopped on the client's side, as the code of an {@link ErrorWithCode}.
 */
public enum ErrorCodes {
    NO_TOKEN(1, "Unable to bind a new card: OAuth token is empty."),
    CANCELLED(5, "Card binding was cancelled");

    public final int code;

    public final String message;

    ErrorCodes(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** A new error with this code and its message. */
    public ErrorWithCode toError() {
        return new ErrorWithCode(message, code);
    }
}
