package app.payment;

import java.util.Map;

public final class ResponseHeaders {
    public final Map headers;

    /**
     * Keeps the given map as is, and null is accepted.
     */
    public ResponseHeaders(Map headerMap) {
        this.headers = headerMap;
    }
}
