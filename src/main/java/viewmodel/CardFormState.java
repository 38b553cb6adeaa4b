package viewmodel;

/** A step of the card form (CheckoutStep). */
public interface CardFormState {
    int ordinal();
}
