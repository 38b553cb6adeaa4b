/*
 * Marks the error state of the pay button; it holds no data, so one instance is enough for every
 * use.
 */
package app.cardform;

/**
 * The pay button while an error is shown; use the shared INSTANCE.
 */
public final class ErrorState {
    public static final ErrorState INSTANCE = new ErrorState();
}
