/*
 * Decodes the backend's error body into four public fields. Decoder.decode returns a Maybe holding
 * either the response or a RequestException. It never lets the RequestExceptions of its reads
 * escape: a body that is not an object and any failed read both come back as the Maybe's error.
 */
package app.payment;

import async.promise.MapValue;
import async.promise.Maybe;
import async.promise.ParamValue;
import async.promise.RequestException;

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

    /** Reads the backend's error body: "code", "status", "req_id" and data's "message". */
    public static final Decoder decoder = new Decoder();

    public static final class Decoder {

        /**
         * Only code and status use required reads; req_id and data's message go through
         * getStringOrNull.
         */
        public Maybe decode(ParamValue body) {
            MapValue json = body.asObject();
            if (json == null) {
                return new Maybe(null, new RequestException("Error body is not an object"));
            }
            try {
                // A missing "data" key leaves data null, and so the message is null rather than an
                // error.
                MapValue data = json.items.get("data") == null ? null : json.get("data").asObject();
                return new Maybe(new BackendErrorResponse(json.getInt("code"), json.getString("status"), json.getStringOrNull("req_id"),
                        data == null ? null : data.getStringOrNull("message")), null);
            } catch (RequestException e) {
                return new Maybe(null, e);
            }
        }
    }
}
