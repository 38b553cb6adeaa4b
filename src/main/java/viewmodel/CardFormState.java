/*
 * Exposes a step's ordinal, so an enum can implement it without extra code.
 */
package viewmodel;

/** A step of the card form (CardBindingStep). */
public interface CardFormState {
    int ordinal();
}
