/*
 * One of five states the pay button can be in at a time.
 */
package app.views;

/**
 * What the pay button shows: the amount (NORMAL), progress while checking out or loading, the
 * paid mark, or the error.
 */
public enum ButtonState {
    NORMAL,
    CHECKING_OUT,
    LOADING,
    CHECKED_OUT,
    ERROR
}
