package app.viewmodels;

/**
 * Reordering these constants changes ordinal() and compareTo for every step.
 */
public enum CheckoutStep {
    CARD_NUMBER,
    CARD_DETAILS,
    BINDING,
    DONE;

    CheckoutStep() {
    }
}
