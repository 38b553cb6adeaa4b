/*
 * Wraps one backend ApiError so that ServerFailure can carry it as its details.
 */
package payment;

import app.payment.ApiError;

/**
 * The backend's error: its kind, code and message.
 */
public final class ApiErrorDetails {

    public final ApiError error;

    public ApiErrorDetails(ApiError error) {
        this.error = error;
    }
}
