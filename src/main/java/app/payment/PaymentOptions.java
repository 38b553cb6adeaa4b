/*
 * Carries the owner and kind it was built with, both fixed at construction.
 */
package app.payment;

/**
 * A companion object with no members of its own, merged into one class; kind tells whose
 * (23: payment.response.Defaults).
 */
public final class PaymentOptions {

    public final Object owner;

    public final int kind;

    public PaymentOptions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
