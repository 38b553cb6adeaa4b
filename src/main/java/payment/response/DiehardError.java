/*
 * Turns a parsed backend status result into an ApiError. Its first argument is a number picked
 * from the status, its second argument is 3, and its message is readable text. The constructor
 * calls the private mapper and builds the message, and both read only the status, code, status_3ds
 * and description fields.
 */
package payment.response;

import static app.util.CacheExtension.areEqual;

import app.payment.ApiError;
import app.payment.DetailedStatusResult;

/**
 * Diehard error.
 */
public final class DiehardError extends ApiError {

    public DiehardError(final DetailedStatusResult response) {
        // A missing code, status_3ds or description prints as N/A, but status is concatenated
        // directly. For status expired_card with every other field null, the message reads
        // "Diehard Error: status - expired_card, code - N/A, status_3ds - N/A, description - N/A".
        super(getErrorCode(response), 3, null, "Diehard Error: status - " + response.status + ", code - " + (response.code != null ? response.code : "N/A") + ", status_3ds - " + (response.status3ds != null ? response.status3ds : "N/A") + ", description - " + (response.description != null ? response.description : "N/A"));
    }


    /**
     * Get error code.
     *
     * @param response Response
     *
     * @return Error code
     */
    private static int getErrorCode(final DetailedStatusResult response) {
        // Any status not matched below keeps this value of 1.
        int code = 1;
        // The checks run in order and the first match wins. Status error maps to 4 only when code
        // is technical_error and status_3ds is failed; otherwise it stays 1. too_many_cards is
        // also matched in the description, so status error with description too_many_cards gives
        // 17.
        if (areEqual(response.status, "authorization_reject")) { code = 9; } else if (areEqual(response.status, "expired_card")) { code = 5; } else if (areEqual(response.status, "not_enough_funds")) { code = 8; } else if (areEqual(response.status, "fail_3ds") || (areEqual(response.status, "error") && areEqual(response.code, "technical_error") && areEqual(response.status3ds, "failed"))) { code = 4; } else if (areEqual(response.status, "invalid_processing_request")) { code = 6; } else if (areEqual(response.status, "limit_exceeded")) { code = 7; } else if (areEqual(response.status, "payment_timeout")) { code = 12; } else if (areEqual(response.status, "promocode_already_used")) { code = 13; } else if (areEqual(response.status, "restricted_card")) { code = 14; } else if (areEqual(response.status, "payment_gateway_technical_error")) { code = 11; } else if (areEqual(response.status, "transaction_not_permitted")) { code = 15; } else if (areEqual(response.status, "user_cancelled")) { code = 16; } else if (areEqual(response.status, "operation_cancelled")) { code = 10; } else if (areEqual(response.status, "too_many_cards") || (response.description != null && areEqual(response.description, "too_many_cards"))) { code = 17; }
        return code;
    }

}
