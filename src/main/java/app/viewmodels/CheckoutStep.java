package app.viewmodels;

/**
 * Reordering these constants changes ordinal() and compareTo for every step.
 */
public enum CheckoutStep implements viewmodel.CardFormState {
    CARD_NUMBER,
    CARD_DETAILS,
    BINDING,
    DONE;

    CheckoutStep() {
    }
}
