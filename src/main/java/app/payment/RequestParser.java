package app.payment;

/**
 * A companion that reads the binding backend's answer to a bind request from JSON (its
 * fromJsonItem is PaymentFunctionAdapter's id 11).
 */
public interface RequestParser {
}
