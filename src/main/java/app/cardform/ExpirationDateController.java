/*
 * Reads, splits and validates the expiration-date field. The view must be bound before any method
 * that calls requireView, and every method here except the constructor reaches it. getMonth and
 * getYear cut the field's text into two parts, findError passes both to the validator, and
 * isFilled/isValid add non-blank checks on top. onFinishEditing hands the end of editing to a
 * BoundFunction of kind 21, and onDateChanged is the listener for valid dates.
 */
package app.cardform;

import check.ValidationResult;

import app.lambda.BoundFunction;

import cardinput.ExpirationDateInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.payment.TwoFieldRequest;
import app.payment.Validator;

import text.StringChecks;

public final class ExpirationDateController {
    public final Validator validator;
    public ExpirationDateInputView view;
    /** Receives the date each time editing ends on a valid one. */
    public Function1<? super ExpirationDate, Unit> onDateChanged;

    public ExpirationDateController(Validator validator) {
        this.validator = validator;
    }

    /**
     * Fails fast with IllegalArgumentException instead of returning null when no view has been
     * bound yet.
     */
    public final ExpirationDateInputView requireView() {
        ExpirationDateInputView expirationDateInputView = this.view;
        if (expirationDateInputView != null) {
            return expirationDateInputView;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public final boolean isFilled() {
        // True only when the validator returns null and both parts are non-blank. For example,
        // "12" yields month "12" and an empty year, so the result is false.
        return findError() == null && !StringChecks.isBlank(getMonth()) && !StringChecks.isBlank(getYear());
    }

    /** Whether the date passes the validator with both parts present. */
    public final boolean isValid() {
        return isFilled();
    }

    public final ValidationResult findError() {
        String month = getMonth();
        String year = getYear();
        // Validation runs on the split parts rather than the raw text, so a short entry reaches
        // the validator with empty strings.
        return validator.validate(new TwoFieldRequest(month, year));
    }

    public final String getMonth() {
        String textFieldValue = requireView().getTextFieldValue();
        // The first two characters are the month. Text shorter than 2 gives "", so "1" produces an
        // empty month.
        return textFieldValue.length() >= 2 ? textFieldValue.substring(0, 2) : "";
    }

    public final String getYear() {
        String textFieldValue = requireView().getTextFieldValue();
        // Everything after the month is the year, but only once there are at least 4 characters.
        // For example, "1225" gives "25", and "123" gives "".
        return textFieldValue.length() >= 4 ? textFieldValue.substring(2) : "";
    }

    /** Runs when editing ends: BoundFunction kind 21. */
    public final void onFinishEditing() {
        new BoundFunction(this, 21).invoke();
    }
}
