package payment;

/**
 * What an order validation that did not pass carries to the flow's error actions.
 */
public interface ValidationOutcome {
}
