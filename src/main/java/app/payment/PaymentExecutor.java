/*
 * Validates a card expiry typed as two two-digit fields. It returns ValidationResult.INVALID on
 * failure and null on success, the contract ValidationChain relies on to stop at the first
 * failure. The comparison date comes from the given Calendar or, when that is null, from a fresh
 * Calendar.getInstance() on every call.
 */
package app.payment;

import java.util.Calendar;

import check.ValidationResult;
import validation.FieldInput;

/**
 * Checks an expiration date given as a {@link TwoFieldRequest} of a two-digit month and a two-digit
 * year: the month must be 01 to 12, and the card must not have expired before the current month nor
 * expire more than {@link #MAX_YEARS_AHEAD} years from now.
 */
public final class PaymentExecutor extends Validator {

    /** Dates further ahead are taken for typing mistakes. */
    public static final int MAX_YEARS_AHEAD = 20;

    private final Calendar now;

    /** Bit 1 of mask leaves now out (a Kotlin default argument): each check uses the current date. */
    public PaymentExecutor(Calendar now, int mask, Object marker) {
        // Passing null as now without the bit also makes each check use the current date.
        this.now = (mask & 1) != 0 ? null : now;
    }

    @Override
    public ValidationResult validate(FieldInput request) {
        TwoFieldRequest date = (TwoFieldRequest) request;
        int month = parseTwoDigits(date.first);
        int year = parseTwoDigits(date.second);
        // A field that is not exactly two digits parses to -1: the month range catches it for the
        // month, and year < 0 catches it for the year.
        if (month < 1 || month > 12 || year < 0) {
            return ValidationResult.INVALID;
        }
        Calendar today = now != null ? now : Calendar.getInstance();
        int currentYear = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH) + 1;
        // A two-digit year is taken in the current century.
        int fullYear = currentYear - currentYear % 100 + year;
        // A card expiring in the current month still passes; only earlier months fail.
        if (fullYear < currentYear || (fullYear == currentYear && month < currentMonth)) {
            return ValidationResult.INVALID;
        }
        if (fullYear > currentYear + MAX_YEARS_AHEAD) {
            return ValidationResult.INVALID;
        }
        return null;
    }

    /** The value of exactly two digits, or -1. */
    private static int parseTwoDigits(String text) {
        if (text == null || text.length() != 2 || !Character.isDigit(text.charAt(0)) || !Character.isDigit(text.charAt(1))) {
            return -1;
        }
        return (text.charAt(0) - '0') * 10 + (text.charAt(1) - '0');
    }
}
