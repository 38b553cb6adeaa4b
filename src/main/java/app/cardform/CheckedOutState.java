/*
 * Marks the paid state of the pay button; it has no fields, so one instance serves every use.
 */
package app.cardform;

/**
 * The pay button once the checkout is paid; use the shared INSTANCE.
 */
public final class CheckedOutState {
    public static final CheckedOutState INSTANCE = new CheckedOutState();
}
