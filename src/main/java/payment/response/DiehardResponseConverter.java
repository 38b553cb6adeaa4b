package payment.response;

import java.util.List;
import java.util.Set;

import async.promise.Maybe;
import async.promise.ParamValue;
import async.promise.Payload;

import app.payment.ApiError;
import app.payment.DetailedStatusResult;
import app.payment.RequestModifier;

import collect.ArrayLists;

/**
 * Diehard response converter.
 */
public final class DiehardResponseConverter implements RequestModifier {

    /** Success statuses. */
    public final Payload successStatuses;


    public DiehardResponseConverter() {
        // The waiting statuses count as success, so a payment still in progress is not reported as
        // an error.
        final List<String> list = ArrayLists.toList(new String[]{"success", "wait_for_notification", "wait_for_processing"});
        this.successStatuses = new Payload(list);
    }


    /**
     * Keeps a {@link DiehardError} as is and rebuilds any other error.
     *
     * @param errorHeader Error
     *
     * @return Error
     */
    @Override
    public ApiError modifyHeaders(final ApiError errorHeader) {
        ApiError result = errorHeader;
        if (!(errorHeader instanceof DiehardError)) {
            // Keeps the code, details and message but sets the second argument to 3, the same
            // value DiehardError passes.
            result = new ApiError(errorHeader.code, 3, errorHeader.details, errorHeader.message);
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
    public ApiError addQuery(final ParamValue body) {
        final Maybe maybeI = DetailedStatusResult.FACTORY.parse(body);
        // A body that cannot be parsed as a status result yields no error.
        if (maybeI.isFailure()) {
            return null;
        }
        final DetailedStatusResult response = (DetailedStatusResult) maybeI.getValue();
        final Payload payload = successStatuses;
        final String status = response.status;
        if (((Set) payload.payload).contains(status)) {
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
    public ApiError addBody(final ParamValue errorBody) {
        final Maybe maybeI = DetailedStatusResult.FACTORY.parse(errorBody);
        // Unlike addQuery, this ignores the status, so even a success status in an error body
        // becomes a DiehardError.
        if (!maybeI.isFailure()) {
            return new DiehardError((DetailedStatusResult) maybeI.getValue());
        } else {
            return null;
        }
    }

}
