/*
 * An unchecked exception carrying a message and the failure that caused it.
 */
package errors;

/**
 * The backend refused the user's token.
 */
public class AuthException extends RuntimeException {

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
