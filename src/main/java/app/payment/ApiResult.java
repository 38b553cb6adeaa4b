/*
 * Holds the status and integer code returned by a payment API call; status is required, and the
 * code can be any int.
 */
package app.payment;

import pay.helpers.PayHelpers;

import app.util.Checks;

public class ApiResult {

    public static final PayHelpers helpers = new PayHelpers();

    public final String status;
    public final int code;

    public ApiResult(String status, int code) {
        Checks.checkParameter(status, "status");
        this.status = status;
        this.code = code;
    }
}
