package app.payment;

import async.promise.ParamValue;

/**
 * Each method returns an ApiError, not a modified request.
 */
public interface RequestModifier {
    ApiError modifyHeaders(ApiError error);

    ApiError addQuery(ParamValue param);

    ApiError addBody(ParamValue param);
}
