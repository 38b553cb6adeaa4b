package app.payment;

import app.parsing.BodyParsers;
import app.request.Request;
import app.validation.ValidationError;

/**
 * Fails when the request body cannot be parsed; kind 0 expects a {@link PlainRequest},
 * any other kind a {@link BodyRequest}.
 */
public final class NullCheckRule extends Validator {
    public final int kind;

    @Override
    public final ValidationError validate(Request request) {
        // Returns null when the body parses; the cast throws ClassCastException if the request is
        // not the type the kind expects.
        switch (this.kind) {
            case 0:
                return BodyParsers.parsePlainBody(((PlainRequest) request).body) == null ? ValidationError.INVALID : null;
            default:
                return BodyParsers.parseRequestBody(((BodyRequest) request).body) == null ? ValidationError.INVALID : null;
        }
    }

    public NullCheckRule(int kind) {
        super();
        this.kind = kind;
    }
}
