/*
 * Describes one priced line: a required label and amount text, a quantity, and an amount type that
 * is not checked.
 */
package app.payment;

import app.util.Checks;

import money.AmountType;

public final class LineItem {

    public final String label;
    public final String amount;
    public final int quantity;
    public final AmountType amountType;

    public LineItem(String label, String amount, int quantity, AmountType amountType) {
        Checks.checkParameter(label, "label");
        Checks.checkParameter(amount, "amount");
        this.label = label;
        this.amount = amount;
        this.quantity = quantity;
        this.amountType = amountType;
    }
}
