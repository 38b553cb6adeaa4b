/*
 * A ValidationOutcome for a backend error, holding the ApiErrorDetails the backend sent.
 */
package payment;

/**
 * An error the backend answered with, kept with its details.
 */
public final class ServerFailure implements ValidationOutcome {

    public final ApiErrorDetails details;

    public ServerFailure(ApiErrorDetails details) {
        this.details = details;
    }
}
