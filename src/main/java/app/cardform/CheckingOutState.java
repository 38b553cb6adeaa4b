/*
 * Marks the state of the pay button while the checkout runs; it holds no data, so one object
 * stands for every use.
 */
package app.cardform;

/**
 * The pay button while the checkout runs; use the shared INSTANCE.
 */
public final class CheckingOutState {
    public static final CheckingOutState INSTANCE = new CheckingOutState();
}
