/*
 * Milliseconds since the epoch, either given or read from System.currentTimeMillis. The
 * no-argument constructor requires clock to be non-null but reads the system clock directly.
 */
package async.promise;

import java.util.Objects;
import pay.helpers.PayHelpers;

public final class Timestamp {
    public final long millis;

    public static final PayHelpers clock = new PayHelpers();

    public Timestamp(long timestampMillis) {
        this.millis = timestampMillis;
    }

    public Timestamp() {
        Objects.requireNonNull(clock);
        long currentTimeMillis = System.currentTimeMillis();
        this.millis = currentTimeMillis;
    }
}
