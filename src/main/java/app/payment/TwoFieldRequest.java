/*
 * Carries two text values as one field input; neither is checked for null.
 */
package app.payment;

import validation.FieldInput;

public final class TwoFieldRequest extends FieldInput {

    public final String first;
    public final String second;

    public TwoFieldRequest(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
