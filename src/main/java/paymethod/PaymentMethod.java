package paymethod;

/**
 * One of the payment methods the SDK lists.
 */
public interface PaymentMethod {
}
