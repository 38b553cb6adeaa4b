package app.payment;

import app.parsing.BodyParsers;
import check.ValidationResult;
import validation.FieldInput;

/**
 * Fails when the request body cannot be parsed; kind 0 expects a {@link PlainRequest},
 * any other kind a {@link BodyRequest}.
 */
public final class NullCheckRule extends Validator {
    public final int kind;

    @Override
    public final ValidationResult validate(FieldInput request) {
        // Returns null when the body parses; the cast throws ClassCastException if the request is
        // not the type the kind expects.
        switch (this.kind) {
            case 0:
                return BodyParsers.parsePlainBody(((PlainRequest) request).body) == null ? ValidationResult.INVALID : null;
            default:
                return BodyParsers.parseRequestBody(((BodyRequest) request).body) == null ? ValidationResult.INVALID : null;
        }
    }

    public NullCheckRule(int kind) {
        super();
        this.kind = kind;
    }
}
