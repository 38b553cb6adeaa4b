/*
 * Base for field checks; the subclasses shown return null for valid input and
 * ValidationResult.INVALID otherwise.
 */
package app.payment;

import check.ValidationResult;

import validation.FieldInput;

public abstract class Validator {

    public abstract ValidationResult validate(FieldInput request);
}
