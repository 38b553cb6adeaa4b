package app.payment;

/**
 * A companion that reads a binding's status from the binding backend's JSON (its fromJsonItem is
 * PaymentFunctionAdapter's id 12).
 */
public interface ResponseParser {
}
