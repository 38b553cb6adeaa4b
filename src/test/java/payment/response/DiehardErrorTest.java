/*
 * Checks how DiehardError turns a DetailedStatusResult's status, code, description and 3DS status
 * into its numeric kind and trigger, and how its message prints those fields. Each case builds a
 * fresh error through one helper and compares the numbers the mapping gives; an unrecognised
 * status falls back to kind 1.
 */
package payment.response;

import static org.junit.Assert.assertEquals;

import app.payment.DetailedStatusResult;
import org.junit.Test;

public class DiehardErrorTest {

    /**
     * The helper's arguments follow DetailedStatusResult's constructor order (status, code,
     * description, status3ds), so a value placed one slot off is read as a different field.
     */
    private static DiehardError error(String status, String code, String description, String status3ds) {
        return new DiehardError(new DetailedStatusResult(status, code, description, status3ds));
    }

    @Test
    public void bindingStatusesMapToTheirErrorKinds() {
        assertEquals(9, error("authorization_reject", null, null, null).kind);
        assertEquals(5, error("expired_card", null, null, null).kind);
        assertEquals(8, error("not_enough_funds", null, null, null).kind);
        assertEquals(4, error("fail_3ds", null, null, null).kind);
        assertEquals(10, error("operation_cancelled", null, null, null).kind);
        assertEquals(17, error("too_many_cards", null, null, null).kind);
        // The trigger is a second number, separate from the kind: expired_card gives kind 5 but
        // trigger 3.
        assertEquals(3, error("expired_card", null, null, null).trigger);
    }

    @Test
    public void combinedAndUnknownStatuses() {
        // With status "error" and code technical_error, the 3DS status decides the kind: "failed"
        // gives 4, the same kind as fail_3ds, while "success" gives the fallback 1 that an unknown
        // status also gets.
        assertEquals(4, error("error", "technical_error", null, "failed").kind);
        assertEquals(1, error("error", "technical_error", null, "success").kind);
        // For a plain "error", a description of too_many_cards is enough to give kind 17, the same
        // as that status on its own.
        assertEquals(17, error("error", null, "too_many_cards", null).kind);
        assertEquals(1, error("something_new", null, null, null).kind);
    }

    @Test
    public void messageNamesMissingFieldsNotAvailable() {
        // The message lists status, code, status_3ds and then description, which is not the
        // constructor order, and prints each null field as N/A.
        assertEquals("Diehard Error: status - expired_card, code - N/A, status_3ds - N/A, description - card expired",
                error("expired_card", null, "card expired", null).getMessage());
    }
}
