package actions;

/**
 * The card being bound.
 */
public final class SetCardDetailsAction implements Action {

    public final payment.CardDetails cardDetails;

    public SetCardDetailsAction(payment.CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }
}
