package payment;

/**
 * An error the flow reports without details of its own.
 */
public final class GenericError implements ValidationOutcome {
}
