/*
 * Both methods test the same case, an UnknownApiError whose errorKind is 401. isGenericError
 * classifies an error by it, and toThrowable wraps that case in an AuthException.
 */
package errors;

import app.payment.UnknownApiError;
import async.promise.PromiseException;

/**
 * Turns the promise layer's errors into what the SDK's callbacks receive.
 */
public final class ErrorMapper {

    private static final int UNAUTHORIZED = 401;

    /** True unless the backend answered with an error of its own (a refused token aside). */
    public static boolean isGenericError(PromiseException error) {
        // A 401 UnknownApiError, or an error of any other class, gives true; an UnknownApiError
        // with any other errorKind gives false.
        return !(error instanceof UnknownApiError) || ((UnknownApiError) error).errorKind == UNAUTHORIZED;
    }

    /** An AuthException for a refused token, else the error itself. */
    public static Throwable toThrowable(PromiseException error) {
        if (error instanceof UnknownApiError && ((UnknownApiError) error).errorKind == UNAUTHORIZED) {
            // The original error becomes the cause, so its stack trace stays reachable.
            return new AuthException(error.getMessage(), error);
        }
        return error;
    }
}
