/*
 * An unchecked exception that carries only a message, with no cause.
 */
package errors;

/**
 * The binding backend refused the user's credentials.
 */
public final class UnauthorizedException extends RuntimeException {

    public UnauthorizedException(String message) {
        super(message);
    }
}
