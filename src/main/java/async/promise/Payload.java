/*
 * Holds a request body as either a set made by Iterables.toSet from an iterable, or a byte array.
 */
package async.promise;

import app.collections.Iterables;
import java.util.Set;

public final class Payload {
    public final Object body;

    public Payload(Iterable value) {
        Set set = Iterables.toSet(value);
        this.body = set;
    }

    public Payload(byte[] data) {
        this.body = data;
    }
}
