/*
 * Carries one text body as field input, the type LengthValidator expects.
 */
package app.payment;

import validation.FieldInput;

public final class PlainRequest extends FieldInput {

    public final String body;

    public PlainRequest(String body) {
        this.body = body;
    }
}
