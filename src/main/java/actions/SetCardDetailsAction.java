/*
 * Unlike the other actions this class is not final, so it can be subclassed. It holds one
 * CardDetails by reference.
 */
package actions;

/**
 * The card being bound.
 */
public class SetCardDetailsAction implements Action {

    public final payment.CardDetails cardDetails;

    public SetCardDetailsAction(payment.CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }
}
