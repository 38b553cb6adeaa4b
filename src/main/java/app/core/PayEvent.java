package app.core;

/**
 * An event of the pay button that its host listens for.
 */
public class PayEvent {
}
