/*
 * RuntimeException that keeps its message in its own final field and returns it from getMessage.
 * The message is checked with Kicks.checkParam, and the cause goes to the superclass.
 */
package async.promise;

import app.util.Kicks;

public class PromiseException extends RuntimeException {

    public final String message;

    @Override
    public String getMessage() {
        return this.message;
    }

    public PromiseException(String message, Throwable cause) {
        super(message, cause);
        Kicks.checkParam((Object) message, "message");
        this.message = message;
    }
}
