/*
 * Wraps one checkout.CardBinding by reference; it is a different type from api.CardBinding and
 * images.CardBinding.
 */
package actions;

/**
 * The checkout's card and sheet are known.
 */
public final class SetCardBindingAction implements Action {

    public final checkout.CardBinding cardBinding;

    public SetCardBindingAction(checkout.CardBinding cardBinding) {
        this.cardBinding = cardBinding;
    }
}
