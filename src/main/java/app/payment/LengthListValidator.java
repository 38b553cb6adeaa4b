/*
 * Accepts a BodyRequest whose body length is one of the allowed lengths, returning null for valid
 * input and ValidationResult.INVALID otherwise.
 */
package app.payment;

import java.util.List;

import app.util.Checks;

import check.ValidationResult;

import validation.FieldInput;

public final class LengthListValidator extends Validator {

    public static final TypeCompanion DEFAULT = new TypeCompanion(null, 4);

    public final List lengths;

    public LengthListValidator(List lengths) {
        Checks.checkParameter(lengths, "lengths");
        this.lengths = lengths;
    }

    @Override
    public final ValidationResult validate(FieldInput request) {
        BodyRequest bodyRequest = (BodyRequest) request;
        // The length is boxed before contains, so the list must hold Integer values; with lengths
        // [16, 19], a 17-character body is invalid.
        if (lengths.contains(Integer.valueOf(bodyRequest.body.length()))) {
            return null;
        }
        return ValidationResult.INVALID;
    }
}
