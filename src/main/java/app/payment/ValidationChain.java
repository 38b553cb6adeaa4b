/*
 * Composes Validators into one, keeping a null ValidationResult as the pass value. add appends a
 * validator and returns the chain so calls can be strung together, and validate hands the same
 * FieldInput to each validator in turn.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import check.ValidationResult;
import validation.FieldInput;

/**
 * Runs its validators in the order they were added and stops at the first one that fails.
 */
public final class ValidationChain extends Validator {

    private final List<Validator> validators = new ArrayList<>();

    /**
     * The same validator may be added twice, and it then runs twice.
     */
    public ValidationChain add(Validator validator) {
        validators.add(validator);
        return this;
    }

    /**
     * The first failure, or null when every validator passes (also when there are none).
     */
    @Override
    public ValidationResult validate(FieldInput request) {
        for (Validator validator : validators) {
            ValidationResult result = validator.validate(request);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
