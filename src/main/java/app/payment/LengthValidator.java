/*
 * Checks that a PlainRequest's body has exactly the configured length; null means valid and
 * ValidationResult.INVALID means it is not.
 */
package app.payment;

import check.ValidationResult;

import validation.FieldInput;

public final class LengthValidator extends Validator {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 3);

    public final int length;

    public LengthValidator(int length) {
        this.length = length;
    }

    @Override
    public final ValidationResult validate(FieldInput request) {
        // Any other FieldInput type fails this cast.
        PlainRequest plainRequest = (PlainRequest) request;

        if (plainRequest.body.length() != length) {
            return ValidationResult.INVALID;
        }
        return null;
    }
}
