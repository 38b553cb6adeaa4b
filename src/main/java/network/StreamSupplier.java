/*
 * Opens one stream of an HTTPS connection on invoke: mode 0 the response body, any other mode the
 * error stream. Checked exceptions from the connection pass through unchanged, although
 * Function0's invoke cannot declare them.
 */
package network;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StreamSupplier extends Lambda implements Function0 {
    public final int mode;
    public final HttpsURLConnection connection;

    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0:
                    return connection.getInputStream();
                default:
                    // getErrorStream returns null when the server sent no error body, so callers
                    // can receive null here.
                    return connection.getErrorStream();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public StreamSupplier(HttpsURLConnection connection, int mode) {
        super(0);
        this.mode = mode;
        this.connection = connection;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as it is; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
