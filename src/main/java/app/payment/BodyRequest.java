/*
 * Carries a single text body as field input, the type LengthListValidator expects.
 */
package app.payment;

import validation.FieldInput;

public final class BodyRequest extends FieldInput {

    public final String body;

    public BodyRequest(String body) {
        this.body = body;
    }
}
