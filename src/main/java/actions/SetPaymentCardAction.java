/*
 * Holds the payment.PaymentCard the checkout used, by reference, with no checks here.
 */
package actions;

/**
 * The checkout paid with this card.
 */
public final class SetPaymentCardAction implements Action {

    public final payment.PaymentCard paymentCard;

    public SetPaymentCardAction(payment.PaymentCard paymentCard) {
        this.paymentCard = paymentCard;
    }
}
