package app.payment;

/**
 * The error body of the mobile backend: its code, status, the request it answers and a message.
 */
public final class BackendErrorResponse {

    public final int code;

    public final String status;

    public final String request;

    public final String message;

    public BackendErrorResponse(int code, String status, String request, String message) {
        this.code = code;
        this.status = status;
        this.request = request;
        this.message = message;
    }
}
