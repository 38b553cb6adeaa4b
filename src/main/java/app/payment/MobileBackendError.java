/*
 * Turns a backend error response into an ApiError whose kind depends on the response code, with a
 * message that joins the code, status, request and message text into one line.
 */
package app.payment;

import app.util.Checks;

import support.KotlinHelpers;

public final class MobileBackendError extends ApiError {

    public MobileBackendError(BackendErrorResponse error) {
        super(kindOf(error.code), 2, error.code, messageOf(error));
        Checks.checkParameter(error, "error");
    }

    private static int kindOf(int code) {
        // Code 1004 maps to kind 2; any other code, such as 500, maps to kind 1.
        if (code == 1004) {
            return 2;
        }
        return 1;
    }

    private static String messageOf(BackendErrorResponse errorResponse) {
        String msg = errorResponse.message;
        if (msg == null) {
            msg = "empty message";
        }
        return KotlinHelpers.newBuilder("Mobile Backend Error: code - ").append(errorResponse.code).append(", status - ").append(errorResponse.status).append(" in request ").append(errorResponse.request).append(": ").append(msg).toString();
    }
}
