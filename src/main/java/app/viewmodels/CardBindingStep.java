/*
 * Four card-binding steps, each usable wherever a CardFormState is expected.
 */
package app.viewmodels;

/**
 * Reordering these constants changes ordinal() and compareTo for every step.
 */
public enum CardBindingStep implements viewmodel.CardFormState {
    CARD_NUMBER,
    CARD_DETAILS,
    BINDING,
    DONE;

    CardBindingStep() {
    }
}
