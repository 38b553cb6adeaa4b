package payment.response;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import async.promise.MapValue;
import async.promise.Maybe;
import async.promise.ParamValue;
import async.promise.RequestException;

import app.payment.ApiError;
import app.payment.DetailedStatusResult;
import app.payment.ErrorExtractor;

import collect.ArrayLists;

/**
 * Diehard response converter.
 */
public final class DiehardResponseConverter implements ErrorExtractor {

    /** Success statuses. */
    public final Set<String> successStatuses;


    public DiehardResponseConverter() {
        // The waiting statuses count as success, so a payment still in progress is not reported as
        // an error.
        final List<String> list = ArrayLists.toList(new String[]{"success", "wait_for_notification", "wait_for_processing"});
        this.successStatuses = new HashSet<>(list);
    }


    /**
     * Keeps a {@link DiehardError} as is and rebuilds any other error.
     *
     * @param error Error
     *
     * @return Error
     */
    @Override
    public ApiError convertError(final ApiError error) {
        ApiError result = error;
        if (!(error instanceof DiehardError)) {
            // Keeps the kind, code and message but sets the trigger to 3, the same value
            // DiehardError passes.
            result = new ApiError(error.kind, 3, error.code, error.message);
        }
        return result;
    }


    /**
     * Returns a {@link DiehardError} when the body has a status outside the success statuses.
     *
     * @param body Value
     *
     * @return Error
     */
    @Override
    public ApiError errorInResponse(final ParamValue body) {
        final Maybe parsed = parseStatus(body);
        // A body that cannot be parsed as a status result yields no error.
        if (parsed.isError()) {
            return null;
        }
        final DetailedStatusResult response = (DetailedStatusResult) parsed.getValue();
        final String status = response.status;
        if (successStatuses.contains(status)) {
            return null;
        } else {
            return new DiehardError(response);
        }
    }


    /**
     * Returns a {@link DiehardError} for any error body that can be parsed.
     *
     * @param errorBody Error value
     *
     * @return Error
     */
    @Override
    public ApiError errorInErrorBody(final ParamValue errorBody) {
        final Maybe parsed = parseStatus(errorBody);
        // Unlike errorInResponse, this ignores the status, so even a success status in an error body
        // becomes a DiehardError.
        if (!parsed.isError()) {
            return new DiehardError((DetailedStatusResult) parsed.getValue());
        } else {
            return null;
        }
    }


    /**
     * The status part of a binding backend body: an object with a string "status" and, each
     * optional, "code", "description" and "status_3ds".
     *
     * @param body Value
     *
     * @return The status result, or the reason the body is not one
     */
    public static Maybe parseStatus(final ParamValue body) {
        final MapValue json = body.asObject();
        if (json == null) {
            return new Maybe(null, new RequestException("Binding response is not a JSON object"));
        }
        final String status = json.getStringOrNull("status");
        if (status == null) {
            return new Maybe(null, new RequestException("Binding response has no string \"status\""));
        }
        return new Maybe(new DetailedStatusResult(status, json.getStringOrNull("code"),
                json.getStringOrNull("description"), json.getStringOrNull("status_3ds")), null);
    }

}
