/*
 * Poller ends a poll on DONE and polls again on RETRY.
 */
package verification;

/**
 * What a poll of the binding status decides: the binding is done, or poll again.
 */
public enum EvaluateActionResult {
    DONE,
    RETRY
}
