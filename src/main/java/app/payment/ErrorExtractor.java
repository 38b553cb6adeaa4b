/*
 * Three hooks over a backend's errors: converting an ApiError, finding one in a response body, and
 * finding one in an error body.
 */
package app.payment;

import async.promise.ParamValue;

/**
 * Finds a backend's errors: each method returns an ApiError, or null where there is none.
 */
public interface ErrorExtractor {
    ApiError convertError(ApiError error);

    ApiError errorInResponse(ParamValue body);

    ApiError errorInErrorBody(ParamValue errorBody);
}
