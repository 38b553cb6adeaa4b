/*
 * Final is stored as 1 and Pending as 2.
 */
package money;

/**
 * Whether an order item's amount is final or still pending; OrderItem keeps it as an int
 * (ordinal + 1, 0 for none).
 */
public enum AmountType {
    Final,
    Pending
}
