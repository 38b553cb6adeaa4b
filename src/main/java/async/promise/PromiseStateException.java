/*
 * A PromiseException built from a message alone, with a null cause.
 */
package async.promise;

import app.util.Kicks;

public final class PromiseStateException extends PromiseException {

    public PromiseStateException(String message) {
        super(message, null);
        Kicks.checkParam((Object) message, "message");
    }
}
