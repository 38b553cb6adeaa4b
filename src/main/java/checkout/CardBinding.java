/*
 * Two final fields, set once in the constructor and read directly by callers.
 */
package checkout;

import app.sheet.PaymentSheet;

/**
 * What a checkout pays: the card (first, its id) and the sheet (second).
 */
public final class CardBinding {

    public final String first;

    public final PaymentSheet second;

    public CardBinding(String first, PaymentSheet second) {
        this.first = first;
        this.second = second;
    }
}
